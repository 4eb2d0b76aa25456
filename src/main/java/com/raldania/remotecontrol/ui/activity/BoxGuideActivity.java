/*
 * Guide screen with a fixed title. Its next button opens ConnectActivity without finishing this
 * screen, so cancelling there returns here.
 */
package com.raldania.remotecontrol.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raldania.remotecontrol.R;

public class BoxGuideActivity extends BaseActivity {

    private TextView nextButton;

    @Override
    protected void initView() {
        nextButton = findViewById(R.id.next_button);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BoxGuideActivity.this, ConnectActivity.class));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_box_guide;
    }

    @Override
    protected String provideNavTitle() {
        return "智能盒子";
    }
}
