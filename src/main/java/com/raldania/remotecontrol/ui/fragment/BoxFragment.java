/*
 * Shows the box page, and either of its two add buttons opens BoxGuideActivity. Views are looked
 * up in onActivityCreated from mRootView and started from mActivity, both taken from BaseFragment,
 * and the page's layout comes from getLayoutId().
 */
package com.raldania.remotecontrol.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldania.remotecontrol.R;
import com.raldania.remotecontrol.ui.activity.BoxGuideActivity;

public class BoxFragment extends BaseFragment {

    private TextView addBoxButton;
    private ImageView addBoxButton2;

    /**
     * Factory that sets an empty arguments bundle; this class never reads any arguments back.
     */
    public static BoxFragment newInstance() {
        Bundle args = new Bundle();
        BoxFragment fragment = new BoxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addBoxButton = mRootView.findViewById(R.id.add_button);
        addBoxButton2 = mRootView.findViewById(R.id.add_appliance_button);
        // The text button here and the image button below have identical listeners. A change to
        // the target screen has to be made in both.
        addBoxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, BoxGuideActivity.class));
            }
        });
        addBoxButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, BoxGuideActivity.class));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_box;
    }
}
