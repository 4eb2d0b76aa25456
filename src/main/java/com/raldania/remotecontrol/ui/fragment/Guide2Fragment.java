/*
 * Guide page that inflates fragment_guide_2. Through CustomAdapt, AutoSize scales it against a 667
 * dp screen height instead of width.
 */
package com.raldania.remotecontrol.ui.fragment;

import com.raldania.remotecontrol.R;

import me.jessyan.autosize.internal.CustomAdapt;

public class Guide2Fragment extends BaseFragment implements CustomAdapt {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_2;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
