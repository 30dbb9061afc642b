/*
 * Draws one goods line inside an order card: the name, description, spec price, quantity and a
 * thumbnail. The order adapters create it for each card, passing the goods list from that order.
 * Glide loads the image from the asset host, with one shared drawable shown while loading and on
 * error.
 */
package com.velvilin.library_user.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseAdapter<OrderListBean> {

    public OrderListAdapter( int layoutResId, List<OrderListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_desc,item.getDesc());
        helper.setText(R.id.tv_price,"¥"+item.getSpecPrice());
        // The quantity shows as x followed by num, for example x3.
        helper.setText(R.id.tv_num,"x"+String.valueOf(item.getNum()));
        // The drawable comes from the shared library's resources, while the view ids come from
        // this module's.
        RequestOptions options = new RequestOptions().placeholder(com.example.library_comment.R.mipmap.home_pic_10).fallback(com.example.library_comment.R.mipmap.home_pic_10).error(com.example.library_comment.R.mipmap.home_pic_10);
        Glide.with(getContext()).load("https://assets.example/"+item.getImage()).apply(options).into((ImageView) helper.getView(R.id.iv_pic));

    }
}
