/*
 * Binds each StockTeamBean to a list row after the base adapter's own binding. The real name and
 * level go in as plain text, and the mobile goes through PhoneUtils.setPhoneHide rather than
 * straight into the view.
 */
package com.velvilin.rests.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.utils.PhoneUtils;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_rests.R;
import com.velvilin.rests.bean.StockTeamBean;

import java.util.List;

/**
 * Team member row of one level: name, masked mobile and level.
 */
public class LowerInventoryAdapter extends BaseAdapter<StockTeamBean> {

    public LowerInventoryAdapter(int layoutResId, List<StockTeamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StockTeamBean item) {
        // The base convert runs first, so these calls have the last word on the views they set.
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getRealName());
        PhoneUtils.setPhoneHide((TextView) holder.getView(R.id.tv_phone), item.getMobile());
        holder.setText(R.id.tv_lever, item.getLevel());
    }
}
