/*
 * Checks the home row and the air-conditioner remote in AcControlActivity by reading what its
 * custom views draw. Helpers draw a view onto a recording canvas. The first text drawn on ac_view
 * is the temperature label, and the sweep of its second drawn arc is the covered part of the dial.
 * The tests cover opening the remote from the home list, temperature steps and limits, and mode
 * and wind buttons that each allow a single choice.
 */
package com.raldania.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldania.remotecontrol.ui.activity.AcControlActivity;
import com.raldania.remotecontrol.ui.activity.AddBoxActivity;
import com.raldania.remotecontrol.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCanvas;

public class HomeAcTest extends AppTest {

    /**
     * MODES, MODE_ICONS and MODE_ICONS_CHOSEN are parallel arrays: index i of each belongs to the
     * same mode button, from refrigeration to sleep.
     */
    private static final int[] MODES = {R.id.refrigeration_button, R.id.heating_button, R.id.ventilation_button,
            R.id.dehumidification_button, R.id.sleep_button};
    private static final int[] MODE_ICONS = {R.drawable.refrigeration_mode, R.drawable.heating_mode,
            R.drawable.ventilation_mode, R.drawable.dehumidification_mode, R.drawable.sleep_mode};
    private static final int[] MODE_ICONS_CHOSEN = {R.drawable.refrigeration_mode2, R.drawable.heating_mode2,
            R.drawable.ventilation_mode2, R.drawable.dehumidification_mode2, R.drawable.sleep_mode2};
    private static final int[] WINDS = {R.id.fixed_wind_button, R.id.updown_wind_button, R.id.leftright_wind_button};

    /** Draws the view on a canvas that records what is drawn. */
    private static ShadowCanvas draw(View view) {
        // A fresh canvas per call keeps earlier draws out of the recorded history, so event
        // indexes count from this draw only.
        Canvas canvas = new Canvas();
        view.draw(canvas);
        return shadowOf(canvas);
    }

    private static String temperature(AcControlActivity ac) {
        return draw(ac.findViewById(R.id.ac_view)).getDrawnTextEvent(0).text;
    }

    private static float coveredSweep(AcControlActivity ac) {
        // The asserted pairs 16→0, 23→150 and 30→300 lie on one line of 300/14 degrees per step.
        // So 23 gives 7 × 300 / 14 = 150.
        return draw(ac.findViewById(R.id.ac_view)).getDrawnArc(1).sweepAngle;
    }

    /**
     * Drawables are compared by the resource id that Robolectric records when it loads them.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private AcControlActivity openRemote() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.appliance_rv);
        // Row 0 is the only appliance HomeFragment adds. Its view holder is already there because
        // setup has laid out the list.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("空调", ((TextView) row.findViewById(R.id.appliance_name_tv)).getText().toString());
        assertEquals("客厅", ((TextView) row.findViewById(R.id.place_name_tv)).getText().toString());
        assertEquals(R.drawable.refrigeration_mode,
                resId(((ImageView) row.findViewById(R.id.thumb_iv)).getDrawable()));
        row.performClick();
        AcControlActivity ac = startNext(AcControlActivity.class);

        // Also covers the home tab's add button, which opens AddBoxActivity.
        main.findViewById(R.id.home_add_button).performClick();
        startNext(AddBoxActivity.class);
        return ac;
    }

    @Test
    public void homeRowOpensTheRemote() {
        AcControlActivity ac = openRemote();
        assertEquals("空调", text(ac, R.id.title));
        assertEquals("23˚C", temperature(ac));
        assertEquals(150f, coveredSweep(ac), 0.01f);
        // Starting from 23, one step up and two steps down give 22, so each tap moves the
        // temperature by one degree.
        ac.findViewById(R.id.temperature_increase_button).performClick();
        assertEquals("24˚C", temperature(ac));
        ac.findViewById(R.id.temperature_sub_button).performClick();
        ac.findViewById(R.id.temperature_sub_button).performClick();
        assertEquals("22˚C", temperature(ac));

        ShadowCanvas seekBar = draw(ac.findViewById(R.id.indicator_seek_bar));
        // Exactly three texts are drawn on the seek bar: its three level labels, in order.
        assertEquals(3, seekBar.getTextHistoryCount());
        assertEquals("低", seekBar.getDrawnTextEvent(0).text);
        assertEquals("中", seekBar.getDrawnTextEvent(1).text);
        assertEquals("高", seekBar.getDrawnTextEvent(2).text);
    }

    @Test
    public void temperatureStaysWithin16And30() {
        AcControlActivity ac = Robolectric.buildActivity(AcControlActivity.class).setup().get();
        // Ten steps down from 23 reach the lower limit after seven, so the last three must leave
        // 16 unchanged. Twenty steps up then reach 30 after fourteen.
        for (int i = 0; i < 10; i++) {
            ac.findViewById(R.id.temperature_sub_button).performClick();
        }
        assertEquals("16˚C", temperature(ac));
        assertEquals(0f, coveredSweep(ac), 0.01f);
        for (int i = 0; i < 20; i++) {
            ac.findViewById(R.id.temperature_increase_button).performClick();
        }
        assertEquals("30˚C", temperature(ac));
        assertEquals(300f, coveredSweep(ac), 0.01f);
    }

    @Test
    public void modeAndWindButtonsAreEachOneExclusiveChoice() {
        AcControlActivity ac = Robolectric.buildActivity(AcControlActivity.class).setup().get();
        int selected = ac.getColor(R.color.common_select_color);
        int unselected = ac.getColor(R.color.icon_unselect_color);
        for (int chosen = 0; chosen < MODES.length; chosen++) {
            ac.findViewById(MODES[chosen]).performClick();
            for (int i = 0; i < MODES.length; i++) {
                TextView mode = ac.findViewById(MODES[i]);
                assertEquals(i == chosen ? selected : unselected, mode.getCurrentTextColor());
                // Index 1 of getCompoundDrawables is the top drawable, the icon shown above the
                // label.
                assertEquals(i == chosen ? MODE_ICONS_CHOSEN[i] : MODE_ICONS[i],
                        resId(mode.getCompoundDrawables()[1]));
            }
        }
        for (int chosen = 0; chosen < WINDS.length; chosen++) {
            ac.findViewById(WINDS[chosen]).performClick();
            for (int i = 0; i < WINDS.length; i++) {
                TextView wind = ac.findViewById(WINDS[i]);
                // The chosen wind button has white text on the blue background, and the others use
                // the unselected colour on the grey outline.
                assertEquals(i == chosen ? ac.getColor(R.color.white) : unselected, wind.getCurrentTextColor());
                assertEquals(i == chosen ? R.drawable.bg_blue_corner_4dp_shape : R.drawable.bg_grey_line_corner_4dp_shape,
                        resId(wind.getBackground()));
            }
        }
    }
}
