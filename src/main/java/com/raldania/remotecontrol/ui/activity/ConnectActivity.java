/*
 * Waiting screen: if the user does not cancel within 3000 ms, it replaces itself with
 * ConnectFailActivity. The cancel button removes that pending callback and closes the screen;
 * onDestroy removes it too, so a screen that is left or recreated opens nothing.
 */
package com.raldania.remotecontrol.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raldania.remotecontrol.R;

public class ConnectActivity extends BaseActivity {

    private TextView cancelButton;

    @Override
    protected void initView() {
        cancelButton = findViewById(R.id.cancel_button);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelButton.removeCallbacks(failRunnable);
                finish();
            }
        });

        // The runnable is queued on the button's handler, so removeCallbacks on the same view
        // cancels it. failRunnable is a field set at construction, so it exists before this runs.
        cancelButton.postDelayed(failRunnable, 3000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect;
    }

    /**
     * Back presses are ignored, so the only ways out are cancel or the timeout.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelButton.removeCallbacks(failRunnable);
    }

    private Runnable failRunnable = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(ConnectActivity.this, ConnectFailActivity.class));
            finish();
        }
    };

}
