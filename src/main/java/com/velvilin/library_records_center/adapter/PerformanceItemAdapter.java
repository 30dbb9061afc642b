/*
 * Binds one goods line inside an expanded performance row, showing the goods name with its sales
 * and performance values. Both values get a yen sign directly in front. PerformanceAdapter and
 * PerformanceDetailAdapter both use this adapter for their nested lists.
 */
package com.velvilin.library_records_center.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.bean.GoodsListBean;

import java.util.List;

public class PerformanceItemAdapter extends BaseAdapter<GoodsListBean> {
    public PerformanceItemAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name, item.getGoodsName());
        // A sales value that prints as 99 shows as ¥99, and performance is shown the same way.
        helper.setText(R.id.tv_sales, "¥" + item.getGoodsSale());
        helper.setText(R.id.tv_performance, "¥" + item.getPerformance());
    }
}
