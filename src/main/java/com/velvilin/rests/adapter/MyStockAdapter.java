/*
 * Binds each MyStockBean to a row after the base adapter's binding. LowerStockAdapter reuses this
 * class unchanged, so any change here alters both lists.
 */
package com.velvilin.rests.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_rests.R;
import com.velvilin.rests.bean.MyStockBean;

import java.util.List;

/**
 * 总库存 row: goods name, goods number and the stock per spec.
 */
public class MyStockAdapter extends BaseAdapter<MyStockBean> {

    public MyStockAdapter(int layoutResId, List<MyStockBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyStockBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getGoodsName());
        holder.setText(R.id.tv_code, item.getGoodsNo());
        holder.setText(R.id.tv_stock, item.getStock());
        // The row has a time view that stock rows do not use, so it is hidden.
        holder.setGone(R.id.tv_time, true);
    }
}
