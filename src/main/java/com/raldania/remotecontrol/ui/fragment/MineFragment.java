/*
 * Shows the user's page: a login area, links to messages, about and settings, and the app version.
 * Entries that need an account check isLogin() from the base class. When the user is logged out,
 * they start LoginActivity for a result instead of their own screen. onResume and a RESULT_OK
 * login result both display the phone number stored in SPUtils under KEY_USER_PHONE. Otherwise the
 * un_login string is shown.
 */
package com.raldania.remotecontrol.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.raldania.remotecontrol.Constants;
import com.raldania.remotecontrol.R;
import com.raldania.remotecontrol.ui.activity.AboutActivity;
import com.raldania.remotecontrol.ui.activity.LoginActivity;
import com.raldania.remotecontrol.ui.activity.MsgCenterActivity;
import com.raldania.remotecontrol.ui.activity.SettingActivity;
import com.raldania.remotecontrol.ui.activity.UserInfoActivity;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code that links onActivityResult back to the login launches; results with any other
     * code are ignored there.
     */
    private static final int REQUEST_LOGIN_CODE = 0x100;
    private LinearLayout loginAreaBtn;
    private TextView msgCenterBtn;
    private TextView aboutBtn;
    private TextView settingBtn;
    private TextView userNameTv;
    private TextView versionTv;

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loginAreaBtn = mRootView.findViewById(R.id.login_area_btn);
        userNameTv = mRootView.findViewById(R.id.user_name_tv);
        versionTv = mRootView.findViewById(R.id.version_tv);
        msgCenterBtn = mRootView.findViewById(R.id.msg_center_btn);
        aboutBtn = mRootView.findViewById(R.id.about_btn);
        settingBtn = mRootView.findViewById(R.id.setting_btn);
        // getAppVersionName() returning for example 1.2.0 is shown as v1.2.0.
        versionTv.setText(String.format("v%s", AppUtils.getAppVersionName()));
        loginAreaBtn.setOnClickListener(this);
        msgCenterBtn.setOnClickListener(this);
        aboutBtn.setOnClickListener(this);
        settingBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The login area, messages and settings are gated on isLogin(). About opens whether or not
        // the user is logged in.
        switch (v.getId()) {
            case R.id.login_area_btn:{
                if(!isLogin()) {
                    // Login is started for a result so this fragment can update the displayed name
                    // when it returns. When logged in, the user's info screen opens instead.
                    startActivityForResult(new Intent(mActivity, LoginActivity.class), REQUEST_LOGIN_CODE);
                }else {
                    ActivityUtils.startActivity(UserInfoActivity.class);
                }
            }break;
            case R.id.msg_center_btn:{
                if(!isLogin()) {
                    startActivityForResult(new Intent(mActivity, LoginActivity.class), REQUEST_LOGIN_CODE);
                }else {
                    ActivityUtils.startActivity(MsgCenterActivity.class);
                }
            }break;
            case R.id.about_btn:{
                ActivityUtils.startActivity(AboutActivity.class);
            }break;
            case R.id.setting_btn:{
                if(!isLogin()) {
                    startActivityForResult(new Intent(mActivity, LoginActivity.class), REQUEST_LOGIN_CODE);
                }else {
                    ActivityUtils.startActivity(SettingActivity.class);
                }
            }break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is read again on every resume, so a logout done on another screen shows
        // un_login when the user comes back.
        if(isLogin()) {
            userNameTv.setText(SPUtils.getInstance().getString(Constants.KEY_USER_PHONE));
        } else {
            userNameTv.setText(R.string.un_login);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass. A result other than RESULT_OK, or a different request code,
        // leaves the name as onResume last set it.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOGIN_CODE) {
            userNameTv.setText(SPUtils.getInstance().getString(Constants.KEY_USER_PHONE));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
