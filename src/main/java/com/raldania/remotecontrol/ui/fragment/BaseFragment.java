package com.raldania.remotecontrol.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.raldania.remotecontrol.Constants;

/**
 * Base for every fragment: mRootView is inflated from getLayoutId and mActivity is the host, both
 * set before onActivityCreated, where the subclasses look up their views.
 */
public abstract class BaseFragment extends Fragment {

    protected View mRootView;

    protected Activity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    /** 判断是否已登录，与 BaseActivity 同一规则 */
    protected boolean isLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString(Constants.KEY_USER_PHONE));
    }

    /** 设置布局文件 */
    protected abstract int getLayoutId();
}
