/*
 * Fills one row of a bonus record's nested goods list with the order time, goods number, name and
 * amount, placing a yen sign directly before the amount. BonusAdapter creates one instance per
 * bound row, holding that record's order goods list.
 */
package com.velvilin.library_records_center.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.bean.BonusBean;

import java.util.List;

public class BonusListAdapter extends BaseAdapter<BonusBean.OrdergoodsListBean> {
    public BonusListAdapter(@LayoutRes int layoutResId, @Nullable List<BonusBean.OrdergoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusBean.OrdergoodsListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_goods_time, item.getCreateTime());
        helper.setText(R.id.tv_goods_code, item.getGoodsNo());
        helper.setText(R.id.tv_goods_name, item.getName());
        // An amount that prints as 30 shows as ¥30.
        helper.setText(R.id.tv_goods_price, "¥" + item.getAmount());
    }
}
