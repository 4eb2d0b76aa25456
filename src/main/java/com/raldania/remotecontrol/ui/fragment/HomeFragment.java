/*
 * Shows a fixed appliance list on the home tab and routes taps to other screens. Once the host
 * activity exists, onActivityCreated builds a one-entry list, binds it through HomeAdapter to the
 * recycler view, and wires a row tap to the air-conditioner remote and the add button to
 * AddBoxActivity. It reads mRootView and mActivity, which BaseFragment.onCreateView fills in
 * first, so the view lookups must not run before that callback.
 */
package com.raldania.remotecontrol.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldania.remotecontrol.R;
import com.raldania.remotecontrol.model.bean.ApplianceBean;
import com.raldania.remotecontrol.ui.activity.AcControlActivity;
import com.raldania.remotecontrol.ui.activity.AddBoxActivity;
import com.raldania.remotecontrol.ui.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the appliances this app controls, each row opening its remote, and an add button
 * leading to the box setup.
 */
public class HomeFragment extends BaseFragment {

    /**
     * The arguments Bundle is empty, and nothing in this class reads it.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView applianceRv = mRootView.findViewById(R.id.appliance_rv);
        List<ApplianceBean> appliances = new ArrayList<>();
        // These three values surface as row 0's name, place and thumbnail, which HomeAcTest
        // checks.
        appliances.add(new ApplianceBean("空调", "客厅", R.drawable.refrigeration_mode));
        HomeAdapter adapter = new HomeAdapter(R.layout.item_appliance, appliances);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is ignored, so any row opens the same remote screen.
                startActivity(new Intent(mActivity, AcControlActivity.class));
            }
        });
        applianceRv.setLayoutManager(new LinearLayoutManager(mActivity));
        applianceRv.setAdapter(adapter);
        mRootView.findViewById(R.id.home_add_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, AddBoxActivity.class));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold both appliance_rv and home_add_button, which onActivityCreated
        // looks up.
        return R.layout.fragment_home;
    }
}
