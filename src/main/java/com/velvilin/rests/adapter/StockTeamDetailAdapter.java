/*
 * Binds each StockTeamDetailListBean to one row of the given layout. Goods name, goods number and
 * the stock summary string go to tv_name, tv_code and tv_stock.
 */
package com.velvilin.rests.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_rests.R;
import com.velvilin.rests.bean.StockTeamDetailListBean;

import java.util.List;

/**
 * 库存信息 row: one goods item a team member holds and its stock.
 */
public class StockTeamDetailAdapter extends BaseAdapter<StockTeamDetailListBean> {

    public StockTeamDetailAdapter(int layoutResId, List<StockTeamDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StockTeamDetailListBean item) {
        // The base adapter's binding runs first, and then this row's own fields are set.
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getGoodsName());
        holder.setText(R.id.tv_code, item.getGoodsNo());
        holder.setText(R.id.tv_stock, item.getStock());
    }
}
