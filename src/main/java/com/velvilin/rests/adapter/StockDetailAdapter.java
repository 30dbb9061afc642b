/*
 * Binds each StockDetailListBean to one row of the layout whose id the caller passes in. The
 * member's name, mobile, level name and stock summary go into fixed view ids, so that layout must
 * contain tv_name, tv_phone, tv_lever and tv_stock.
 */
package com.velvilin.rests.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.utils.PhoneUtils;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_rests.R;
import com.velvilin.rests.bean.StockDetailListBean;

import java.util.List;

/**
 * 库存明细 row: a team member and that member's stock of the goods item.
 */
public class StockDetailAdapter extends BaseAdapter<StockDetailListBean> {

    public StockDetailAdapter(int layoutResId, List<StockDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StockDetailListBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getRealName());
        // The mobile is not set as plain text; it is handed to PhoneUtils.setPhoneHide together
        // with the TextView, which writes it.
        PhoneUtils.setPhoneHide((TextView) holder.getView(R.id.tv_phone), item.getMobile());
        holder.setText(R.id.tv_lever, item.getLevel());
        holder.setText(R.id.tv_stock, item.getStock());
    }
}
