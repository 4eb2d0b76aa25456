/*
 * Binds each ApplianceBean to one row of a BaseQuickAdapter list, using the item layout id the
 * caller passes to the constructor.
 */
package com.raldania.remotecontrol.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldania.remotecontrol.R;
import com.raldania.remotecontrol.model.bean.ApplianceBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<ApplianceBean, BaseViewHolder> {
    public HomeAdapter(int layoutResId, @Nullable List<ApplianceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplianceBean item) {
        // The chained setters fill the name, place and icon views of one row, so the item layout
        // must contain all three ids.
        helper.setText(R.id.appliance_name_tv, item.getName())
                .setText(R.id.place_name_tv, item.getPlaceName())
                .setImageResource(R.id.thumb_iv, item.getIcon());
    }
}
