/*
 * Shows the stored "user_phone" value, which LoginActivity saves masked, such as "138****5678",
 * under a fixed toolbar title.
 */
package com.raldania.remotecontrol.ui.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.raldania.remotecontrol.Constants;
import com.raldania.remotecontrol.R;

public class UserInfoActivity extends BaseActivity {

    private TextView phoneTv;

    @Override
    protected void initView() {
        phoneTv = findViewById(R.id.phone_tv);
        // Empty after logout, since SettingActivity stores "" under this key.
        phoneTv.setText(SPUtils.getInstance().getString(Constants.KEY_USER_PHONE));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected String provideNavTitle() {
        return "用户信息";
    }
}
