/*
 * Base for every screen: onCreate sets dark status-bar text, inflates the subclass layout from
 * getLayoutId, sets up an optional toolbar, then calls the subclass's initView, always in that
 * order. The toolbar's background, back icon and title come from overridable provide methods, and
 * its navigation button finishes the activity. onResume and onPause report to MobclickAgent, and
 * isLogin counts a non-empty stored "user_phone" as logged in.
 */
package com.raldania.remotecontrol.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.SPUtils;
import com.raldania.remotecontrol.Constants;
import com.raldania.remotecontrol.R;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {

    private TextView tvTitle;

    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isBlackStatusTypeFace()) {
            setBlackTypeFace();
        }
        // The light-status flag is set before the layout is inflated. Subclasses that call
        // setImmersiveStatus in initView replace it, because both methods write the whole system
        // UI visibility value.
        setContentView(getLayoutId());
        initToolBar();
        // initView runs after initToolBar, so subclasses can call setNavTitle(String) from it.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initToolBar() {
        // A layout without R.id.toolbar skips all toolbar setup, and tvTitle then stays null.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            tvTitle = findViewById(R.id.title);
            if (tvTitle != null) {
                setNavTitle();
            }
            toolbar.setBackgroundColor(provideNavBgColor());
            toolbar.setNavigationIcon(provideNavIcon());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 设置nav栏标题，标题取自{@link #provideNavTitle}
     */
    private void setNavTitle() {
         // A null from provideNavTitle shows an empty title.
         tvTitle.setText(provideNavTitle());
    }

    /** 设置nav 标题 */
    protected void setNavTitle(String title) {
        tvTitle.setText(title);
    }

    /** 如有必要，子类返回toolbar的背景色 */
    protected int provideNavBgColor() {
        return getResources().getColor(R.color.white);
    }

    /** 如有必要，子类返回toolbar的标题 */
    protected String provideNavTitle() {
        return null;
    }

    /** 如有必要，子类返回toolbar左上角的icon */
    protected int provideNavIcon() {
        return R.drawable.btn_return;
    }

    /** 设置状态栏为深色字 */
    protected void setBlackTypeFace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces every system UI flag with only the light-status flag, so it also clears the
            // fullscreen layout flags set by setImmersiveStatus. Below API 23 nothing changes.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** 设置沉浸式状态效果 */
    protected void setImmersiveStatus() {
        // Lets content draw under a transparent status bar, and drops the light-status flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** 判断是否已登录 */
    protected boolean isLogin() {
        // LoginActivity stores the masked phone under this key. SettingActivity writes "" on
        // logout, which makes this false.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString(Constants.KEY_USER_PHONE));
    }

    /** 初始化控件 */
    protected abstract void initView();

    /** 设置布局文件 */
    protected abstract int getLayoutId();

    /** 是否使用深色状态栏文字，默认为是 */
    private boolean isBlackStatusTypeFace() {
        return true;
    }
}
