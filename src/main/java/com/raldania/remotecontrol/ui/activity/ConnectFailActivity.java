/*
 * Failure screen whose retry button starts a fresh ConnectActivity and finishes itself.
 */
package com.raldania.remotecontrol.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raldania.remotecontrol.R;

public class ConnectFailActivity extends BaseActivity {

    private TextView tryAgainButton;

    @Override
    protected void initView() {
        tryAgainButton = findViewById(R.id.try_again_button);

        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ConnectFailActivity.this, ConnectActivity.class));
                // ConnectActivity also finishes when it opens this screen, so retries swap the two
                // screens rather than stacking them.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect_fail;
    }

    @Override
    protected String provideNavTitle() {
        return "匹配盒子";
    }
}
