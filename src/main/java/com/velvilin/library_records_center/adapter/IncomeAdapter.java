/*
 * Binds each income record to a row showing its order number, creation time and money. The money
 * gets a yen sign followed by a space, so a value that prints as 8.00 shows as "¥ 8.00". The other
 * record adapters put no space after the sign.
 */
package com.velvilin.library_records_center.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.bean.IncomeBean;

import java.util.List;

public class IncomeAdapter extends BaseAdapter<IncomeBean> {
    public IncomeAdapter(@LayoutRes int layoutResId, @Nullable List<IncomeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_code, item.getOrderNo());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_money, "¥ " + item.getMoney());
    }
}
