/*
 * About screen that shows the app's version name and offers two links into ProtocolActivity.
 * initView looks up the three views and fills in the version text. It then wires each link to
 * startProtocol with its own type number, which travels to ProtocolActivity as an Intent extra.
 */
package com.raldania.remotecontrol.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.raldania.remotecontrol.R;

public class AboutActivity extends BaseActivity {

    private TextView agreeProtocolBtn;
    private TextView privateProtocolBtn;
    private TextView versionTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        agreeProtocolBtn = findViewById(R.id.agree_protocol_btn);
        privateProtocolBtn = findViewById(R.id.private_protocol_btn);
        versionTv = findViewById(R.id.version_tv);
        // AppUtils reads the version name of the running package at runtime, so the text follows
        // the build rather than a string in the layout.
        versionTv.setText(AppUtils.getAppVersionName());
        agreeProtocolBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startProtocol(0);
            }
        });
        privateProtocolBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startProtocol(1);
            }
        });
    }

    /**
     * The KEY_PROTOCOL extra picks the page: 0 for the user agreement button, 1 for the privacy
     * button. ProtocolActivity reads these numbers, so they must stay in step with it.
     */
    private void startProtocol(int type) {
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.putExtra(ProtocolActivity.KEY_PROTOCOL, type);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected String provideNavTitle() {
        // Fixed Chinese title for the navigation bar, meaning "About us".
        return "关于我们";
    }
}
