/*
 * Binds each order item to one row: name, description, price with a ¥ prefix, quantity with an x
 * prefix, and a picture that Glide loads from a fixed host joined to the item's image path.
 */
package com.velvilin.library_user.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.OrderListBean;

import java.util.List;

public class RetailOrderListAdapter extends BaseAdapter<OrderListBean> {

    public RetailOrderListAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_desc,item.getDesc());
        // The price is shown as stored, with no formatting, so a spec price of 12.5 reads ¥12.5.
        helper.setText(R.id.tv_price,"¥"+item.getSpecPrice());
        helper.setText(R.id.tv_num,"x"+String.valueOf(item.getNum()));

        // One mipmap is used as placeholder, fallback and error image, so a picture still loading
        // and a failed picture look the same.
        RequestOptions options = new RequestOptions()
                .placeholder(com.example.library_comment.R.mipmap.home_pic_10)
                .fallback(com.example.library_comment.R.mipmap.home_pic_10)
                .error(com.example.library_comment.R.mipmap.home_pic_10);
        Glide.with(getContext()).load("https://oss.example/" + item.getImage())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_pic));
    }
}
