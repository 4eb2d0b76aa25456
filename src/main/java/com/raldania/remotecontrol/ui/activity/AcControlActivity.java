/*
 * Air-conditioner remote screen whose taps, within this file, only change views. Temperature taps
 * go to AcView, and the mode and wind buttons restyle themselves. This activity is the click
 * listener for every button, and onClick routes each tap by view id to the matching handler. The
 * five mode buttons and the three wind buttons each act as a single-choice group: a handler first
 * resets the whole group to the unselected look, then highlights the tapped one. Through
 * CustomAdapt, AutoSize scales this screen from its height rather than its width.
 */
package com.raldania.remotecontrol.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldania.remotecontrol.R;
import com.raldania.remotecontrol.ui.view.AcView;
import com.warkiz.widget.IndicatorSeekBar;

import me.jessyan.autosize.internal.CustomAdapt;

public class AcControlActivity extends BaseActivity implements View.OnClickListener, CustomAdapt {

    private ImageView subTemButton;
    private ImageView increaseTemButton;

    private ImageView closeAcButton;

    /**
     * Custom view that holds the temperature; this activity only calls its increaseTem and subTem
     * methods.
     */
    private AcView acView;

    private IndicatorSeekBar seekBar;

    /**
     * This button and the four mode buttons below form one single-choice group, handled by
     * click5FunctionButton.
     */
    private TextView refrigerationButton;

    private TextView heatingButton;

    private TextView ventilationButton;

    private TextView dehumidificationButton;

    private TextView sleepButton;

    /**
     * This button and the two wind buttons below form a second single-choice group, handled by
     * clickWindButton.
     */
    private TextView fixedWindButton;

    private TextView upDownWindButton;

    private TextView lrWindButton;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_ac_control;
    }

    @Override
    protected void initView() {
        acView = findViewById(R.id.ac_view);
        subTemButton = findViewById(R.id.temperature_sub_button);
        increaseTemButton = findViewById(R.id.temperature_increase_button);
        closeAcButton = findViewById(R.id.close_ac_button);
        // These buttons share this activity as their listener, so onClick must tell them apart by
        // view id.
        subTemButton.setOnClickListener(this);
        increaseTemButton.setOnClickListener(this);
        closeAcButton.setOnClickListener(this);

        seekBar = findViewById(R.id.indicator_seek_bar);
        // Labels for low, medium and high, applied to the seek bar's ticks in order.
        String[] topTextArr = {"低","中","高"};
        seekBar.customTickTexts(topTextArr);

        refrigerationButton = findViewById(R.id.refrigeration_button);
        heatingButton = findViewById(R.id.heating_button);
        ventilationButton = findViewById(R.id.ventilation_button);
        dehumidificationButton = findViewById(R.id.dehumidification_button);
        sleepButton = findViewById(R.id.sleep_button);

        refrigerationButton.setOnClickListener(this);
        heatingButton.setOnClickListener(this);
        ventilationButton.setOnClickListener(this);

        dehumidificationButton.setOnClickListener(this);
        sleepButton.setOnClickListener(this);

        fixedWindButton = findViewById(R.id.fixed_wind_button);
        upDownWindButton = findViewById(R.id.updown_wind_button);
        lrWindButton = findViewById(R.id.leftright_wind_button);

        fixedWindButton.setOnClickListener(this);
        upDownWindButton.setOnClickListener(this);
        lrWindButton.setOnClickListener(this);

    }

    @Override
    protected String provideNavTitle() {
        return "空调";
    }

    @Override
    public void onClick(View v) {
        // Ids are grouped so that each group shares one handler, which receives the tapped view to
        // decide what to highlight.
        switch (v.getId()){
            case R.id.temperature_increase_button:
                acView.increaseTem();
                break;
            case R.id.temperature_sub_button:
                acView.subTem();
                break;
            case R.id.refrigeration_button:
            case R.id.heating_button:
            case R.id.ventilation_button:
            case R.id.dehumidification_button:
            case R.id.sleep_button:
                click5FunctionButton(v);
                break;
            case R.id.fixed_wind_button:
            case R.id.updown_wind_button:
            case R.id.leftright_wind_button:
                clickWindButton(v);
                break;

        }
    }

    private void clickWindButton(View v) {
        // The reset must come first, because the handler then restyles only the tapped button;
        // reversing the order would wipe out that highlight.
        resetWindButton();
        // For example, tapping up-down wind after fixed wind first turns fixed wind back to the
        // grey outline and grey text. Up-down wind then gets the blue background and white text.
        switch (v.getId()){
            case R.id.fixed_wind_button:
                fixedWindButton.setBackgroundResource(R.drawable.bg_blue_corner_4dp_shape);
                fixedWindButton.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.updown_wind_button:
                upDownWindButton.setBackgroundResource(R.drawable.bg_blue_corner_4dp_shape);
                upDownWindButton.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.leftright_wind_button:
                lrWindButton.setBackgroundResource(R.drawable.bg_blue_corner_4dp_shape);
                lrWindButton.setTextColor(getResources().getColor(R.color.white));
                break;

        }
    }

    /**
     * Puts all three wind buttons in the unselected look: grey outline background and
     * icon_unselect_color text.
     */
    private void resetWindButton(){
        fixedWindButton.setBackgroundResource(R.drawable.bg_grey_line_corner_4dp_shape);
        upDownWindButton.setBackgroundResource(R.drawable.bg_grey_line_corner_4dp_shape);
        lrWindButton.setBackgroundResource(R.drawable.bg_grey_line_corner_4dp_shape);
        fixedWindButton.setTextColor(getResources().getColor(R.color.icon_unselect_color));
        upDownWindButton.setTextColor(getResources().getColor(R.color.icon_unselect_color));
        lrWindButton.setTextColor(getResources().getColor(R.color.icon_unselect_color));
    }

    private void click5FunctionButton(View v) {
        // Same reset-then-highlight order as the wind group. The selected look swaps the top
        // compound drawable to the matching mode2 image and the text to common_select_color.
        reset5Function();
        switch (v.getId()){
            // For example, tapping heating and then ventilation: the second call resets heating to
            // heating_mode with grey text, then ventilation gets ventilation_mode2 and the
            // selected color.
            case R.id.refrigeration_button:
                refrigerationButton.setTextColor(getResources().getColor(R.color.common_select_color));
                refrigerationButton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.refrigeration_mode2),null,null);
                break;
            case R.id.heating_button:
                heatingButton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.heating_mode2),null,null);
                heatingButton.setTextColor(getResources().getColor(R.color.common_select_color));
                break;
            case R.id.ventilation_button:
                ventilationButton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ventilation_mode2),null,null);
                ventilationButton.setTextColor(getResources().getColor(R.color.common_select_color));
                break;

            case R.id.dehumidification_button:
                dehumidificationButton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.dehumidification_mode2),null,null);
                dehumidificationButton.setTextColor(getResources().getColor(R.color.common_select_color));
                break;
            case R.id.sleep_button:
                sleepButton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.sleep_mode2),null,null);
                sleepButton.setTextColor(getResources().getColor(R.color.common_select_color));
                break;

        }
    }

    /**
     * Each button's top drawable goes back to its plain mode image. Left, right and bottom are
     * passed as null, so any other compound drawables on these buttons are cleared.
     */
    private void reset5Function(){
        refrigerationButton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.refrigeration_mode),null,null);
        heatingButton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.heating_mode),null,null);
        ventilationButton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ventilation_mode),null,null);
        dehumidificationButton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.dehumidification_mode),null,null);
        sleepButton.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.sleep_mode),null,null);
        refrigerationButton.setTextColor(getResources().getColor(R.color.icon_unselect_color));
        heatingButton.setTextColor(getResources().getColor(R.color.icon_unselect_color));
        ventilationButton.setTextColor(getResources().getColor(R.color.icon_unselect_color));
        dehumidificationButton.setTextColor(getResources().getColor(R.color.icon_unselect_color));
        sleepButton.setTextColor(getResources().getColor(R.color.icon_unselect_color));

    }

    /**
     * Returning false makes AutoSize fit this screen by height instead of width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Design height in dp that AutoSize maps to the screen height, so a layout 667dp tall fills
     * the full screen height.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }
}
