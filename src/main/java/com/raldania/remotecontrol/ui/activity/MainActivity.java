/*
 * Home screen with four tabs, each backed by a fragment in the same order: home, box, find, mine.
 * The tab layout swaps these fragments inside R.id.frame_container. Selecting a tab gives an
 * immersive status bar for the first three and dark status text for mine. On first launch a
 * non-cancelable BoxDialog is shown once, and its buy action jumps to the find tab. A back press
 * is first offered to the find tab's fragment.
 */
package com.raldania.remotecontrol.ui.activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.raldania.remotecontrol.Constants;
import com.raldania.remotecontrol.R;
import com.raldania.remotecontrol.model.bean.TabBean;
import com.raldania.remotecontrol.ui.dialog.BoxDialog;
import com.raldania.remotecontrol.ui.fragment.BoxFragment;
import com.raldania.remotecontrol.ui.fragment.FindFragment;
import com.raldania.remotecontrol.ui.fragment.HomeFragment;
import com.raldania.remotecontrol.ui.fragment.MineFragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    private CommonTabLayout commonTabLayout;

    private ArrayList<Fragment> fragments;

    @Override
    public void initView() {
        // Matches tab 0, which is shown first.
        setImmersiveStatus();
        showPromptDialog();
        commonTabLayout = findViewById(R.id.common_tab_layout);
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        fragments = new ArrayList<>();
        list.add(new TabBean(getResources().getString(R.string.home), R.drawable.tab_home_pre,
                R.drawable.tab_home));
        list.add(new TabBean(getResources().getString(R.string.box), R.drawable.tab_box_pre,
                R.drawable.tab_box));
        list.add(new TabBean(getResources().getString(R.string.find), R.drawable.tab_find_pre,
                R.drawable.tab_find));
        list.add(new TabBean(getResources().getString(R.string.mine), R.drawable.tab_mine_pre,
                R.drawable.tab_mine));
        fragments.add(HomeFragment.newInstance());
        fragments.add(BoxFragment.newInstance());
        fragments.add(FindFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        // The tab list and the fragment list are passed together, so their indices must line up.
        commonTabLayout.setTabData(list, this, R.id.frame_container, fragments);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each branch replaces all the system UI flags, so moving to the mine tab also
                // turns off the fullscreen layout.
                if (position == 0 || position == 1 || position == 2) {
                    setImmersiveStatus();
                } else {
                    setBlackTypeFace();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /** 显示提示框 */
    private void showPromptDialog() {
        // "first_install" defaults to true. Writing false here is also what makes SplashActivity
        // skip its guide on later starts.
        if (SPUtils.getInstance().getBoolean(Constants.KEY_FIRST_INSTALL, true)) {
            SPUtils.getInstance().put(Constants.KEY_FIRST_INSTALL, false);
            final BoxDialog dialog = new BoxDialog(this);
            dialog.setCancelable(false);
            dialog.setmListener(new BoxDialog.OnBuyClickListener() {
                @Override
                public void onBuyClick() {
                    // Index 2 is the find tab.
                    commonTabLayout.setCurrentTab(2);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The cast relies on index 2 holding a FindFragment. When canGoBack returns true, the
        // press is consumed and the activity stays open.
        if (commonTabLayout.getCurrentTab() == 2 && ((FindFragment) fragments.get(2)).canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
