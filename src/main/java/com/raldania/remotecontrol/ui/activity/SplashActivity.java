/*
 * Launch screen: it asks for READ_PHONE_STATE and closes if refused. Once granted, it waits 1500
 * ms and then either opens MainActivity or, while "first_install" is still true, swaps the splash
 * view for a three-page guide pager. The pager's pages come from mFragments, read by the inner
 * GuideAdapter, and each page change updates three indicator views. The last guide page calls back
 * onClick, which opens MainActivity. "first_install" is only read here and MainActivity clears it,
 * so the guide keeps appearing until the main screen has been reached once.
 */
package com.raldania.remotecontrol.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.raldania.remotecontrol.Constants;
import com.raldania.remotecontrol.R;
import com.raldania.remotecontrol.ui.fragment.Guide1Fragment;
import com.raldania.remotecontrol.ui.fragment.Guide2Fragment;
import com.raldania.remotecontrol.ui.fragment.Guide3Fragment;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity implements Guide3Fragment.OpenClickListener {

    private ViewPager guideVp;

    private View splashContainer, guideContainer;

    private List<Fragment> mFragments = new ArrayList<>();

    private TextView indicator1, indicator2, indicator3;

    @Override
    protected void initView() {
        // Same flags and colour as setImmersiveStatus, replacing the light-status flag that
        // BaseActivity set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        guideVp = findViewById(R.id.guide_vp);
        splashContainer = findViewById(R.id.splash_container);
        guideContainer = findViewById(R.id.guide_container);
        indicator1 = findViewById(R.id.indicator_1);
        indicator2 = findViewById(R.id.indicator_2);
        indicator3 = findViewById(R.id.indicator_3);

        // Startup waits for the result: granted leads to startNext, denied finishes the activity.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_PHONE_STATE)
                .onGranted(permissions -> startNext())
                .onDenied(permissions -> finish())
                .start();
    }

    private void startNext() {
        // Posted on a view, so the branch runs on the main thread after the delay.
        splashContainer.postDelayed(() -> {
            // Left with Back during the wait: nothing more is opened.
            if (isFinishing()) {
                return;
            }
            if (SPUtils.getInstance().getBoolean(Constants.KEY_FIRST_INSTALL, true)) {
                guideContainer.setVisibility(View.VISIBLE);
                splashContainer.setVisibility(View.GONE);
                initViewPager();
            } else {
                ActivityUtils.startActivity(MainActivity.class);
                finish();
            }
        }, 1500);
    }

    private void initViewPager() {
        mFragments.add(new Guide1Fragment());
        mFragments.add(new Guide2Fragment());
        Guide3Fragment guide3Fragment = new Guide3Fragment();
        // Guide3Fragment reports its open action to this activity's onClick.
        guide3Fragment.setListener(this);
        mFragments.add(guide3Fragment);
        // The fragments are created once and held in mFragments; getItem returns those same
        // instances.
        guideVp.setAdapter(new GuideAdapter(getSupportFragmentManager()));
        guideVp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                changeIndicator(position);
            }
        });
    }


    private void changeIndicator(int position) {
        // All three are reset first, so exactly one is highlighted for positions 0 to 2; any other
        // position leaves none highlighted.
        indicator1.setBackgroundResource(R.color.guide_indicator_unsel);
        indicator2.setBackgroundResource(R.color.guide_indicator_unsel);
        indicator3.setBackgroundResource(R.color.guide_indicator_unsel);
        if (position == 0) {
            indicator1.setBackgroundResource(R.color.common_select_color);
        } else if (position == 1) {
            indicator2.setBackgroundResource(R.color.common_select_color);
        } else if (position == 2) {
            indicator3.setBackgroundResource(R.color.common_select_color);
        }
    }

    @Override
    public void onClick() {
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * A non-static inner class, so it can read mFragments; getCount is 3 once initViewPager has
     * filled the list.
     */
    class GuideAdapter extends FragmentStatePagerAdapter {

        public GuideAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
