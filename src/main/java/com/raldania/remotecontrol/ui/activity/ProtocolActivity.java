/*
 * Shows one of two agreement texts chosen by the KEY_PROTOCOL int extra. A 0 or a missing extra
 * selects R.string.agree_protocol with its title; any other value selects the private protocol
 * text and title.
 */
package com.raldania.remotecontrol.ui.activity;

import android.widget.TextView;

import com.raldania.remotecontrol.R;

public class ProtocolActivity extends BaseActivity {

    public static final String KEY_PROTOCOL = "protocol";

    private TextView tvProtocol;

    @Override
    protected void initView() {
        int protocol = getIntent().getIntExtra(KEY_PROTOCOL, 0);
        tvProtocol = findViewById(R.id.tv_protocol);
        tvProtocol.setText(getResources()
                .getText(protocol == 0 ? R.string.agree_protocol : R.string.private_protocol));
        // Works because BaseActivity binds tvTitle before it calls initView.
        setNavTitle(protocol == 0 ? "用户许可协议" : "用户隐私协议");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }
}
