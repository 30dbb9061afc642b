/*
 * Lists goods with their name and goods number, and puts in the price slot the text that
 * GoodsUtils.getSpecification builds from the item's spec list.
 */
package com.example.library_comment.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.utils.GoodsUtils;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class OriginalAdapter extends BaseAdapter<GoodsDetailBean> {

    public OriginalAdapter(int layoutResId, List<GoodsDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailBean item) {
        super.convert(holder, item);
        // Each item's getGoods() must be non-null, since the name and the number are both read
        // from it without a check.
        holder.setText(R.id.tv_goods_name, item.getGoods().getName());
        holder.setText(R.id.tv_goods_code, item.getGoods().getGoodsNo());
        holder.setText(R.id.tv_goods_price, GoodsUtils.getSpecification(item.getSpecList()));
    }
}
