/*
 * Box selection screen whose title comes from a string resource and whose add button opens
 * BoxGuideActivity.
 */
package com.raldania.remotecontrol.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldania.remotecontrol.R;

public class AddBoxActivity extends BaseActivity {

    private ImageView addApplianceButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_box;
    }

    @Override
    protected String provideNavTitle() {
        return getResources().getString(R.string.select_box);
    }

    @Override
    protected void initView() {
        addApplianceButton = findViewById(R.id.add_appliance_button);
        addApplianceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain startActivity with no extras, so BoxGuideActivity gets no data from this
                // screen; this activity is not finished and stays on the back stack.
                Intent intent = new Intent(AddBoxActivity.this,BoxGuideActivity.class);
                startActivity(intent);
            }
        });
    }
}
