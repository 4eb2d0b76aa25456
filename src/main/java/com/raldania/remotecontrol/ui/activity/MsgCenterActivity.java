/*
 * Message center screen with only a layout and a fixed toolbar title; initView sets nothing up.
 */
package com.raldania.remotecontrol.ui.activity;

import com.raldania.remotecontrol.R;

public class MsgCenterActivity extends BaseActivity {


    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected String provideNavTitle() {
        return "消息中心";
    }
}
