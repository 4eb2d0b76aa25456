/*
 * Settings screen with a message switch and a logout button, both stored through SPUtils. The
 * switch starts from the stored "is_open_msg" value, false when unset, and each toggle applies the
 * new state and saves it. Logout writes an empty "user_phone", so BaseActivity.isLogin returns
 * false afterwards, then closes the screen.
 */
package com.raldania.remotecontrol.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import ch.ielse.view.SwitchView;

import com.blankj.utilcode.util.SPUtils;
import com.raldania.remotecontrol.Constants;
import com.raldania.remotecontrol.R;

public class SettingActivity extends BaseActivity {

    private static final String TAG = "SettingActivity";

    private SwitchView switchButton;

    private Button exitLoginBtn;

    @Override
    protected void initView() {
        switchButton = findViewById(R.id.switch_button);
        exitLoginBtn = findViewById(R.id.exit_login_btn);
        switchButton.setOpened(SPUtils.getInstance().getBoolean(Constants.KEY_IS_OPEN_MSG));
        // switchButton状态改变回调
        switchButton.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                Log.d(TAG, "toggleToOn: ");
                // The listener calls toggleSwitch itself to apply the new state before saving it.
                view.toggleSwitch(true);
                SPUtils.getInstance().put(Constants.KEY_IS_OPEN_MSG, true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                Log.d(TAG, "toggleToOff: ");
                view.toggleSwitch(false);
                SPUtils.getInstance().put(Constants.KEY_IS_OPEN_MSG, false);
            }
        });
        exitLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes "" rather than removing the key; TextUtils.isEmpty treats "" and null
                // alike.
                SPUtils.getInstance().put(Constants.KEY_USER_PHONE, "");
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected String provideNavTitle() {
        return "设置";
    }
}
