/*
 * Binds each StockRecordBean to a row with the same view ids as MyStockAdapter, but fills the time
 * view instead of hiding it.
 */
package com.velvilin.rests.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_rests.R;
import com.velvilin.rests.bean.StockRecordBean;

import java.util.List;

/**
 * 出库 / 入库记录 row: goods, the quantity moved and when.
 */
public class RecordStockAdapter extends BaseAdapter<StockRecordBean> {

    public RecordStockAdapter(int layoutResId, List<StockRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StockRecordBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getGoodsName());
        holder.setText(R.id.tv_code, item.getGoodsNo());
        // When desc is text, num and desc are joined with no space, so 5 and "件" show as "5件".
        holder.setText(R.id.tv_stock, item.getNum() + item.getDesc());
        holder.setText(R.id.tv_time, item.getCreateTime());
    }
}
