/*
 * Renders read-only order line items from CarBean, the same item type the cart uses. Each row
 * shows the name, description, spec price with a currency sign, quantity and the product image.
 * Unlike the cart adapter it registers no child clicks and binds no checkbox.
 */
package com.velvilin.library_purchase_mall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_purchase_mall.R;
import com.velvilin.library_purchase_mall.bean.CarBean;

import java.util.List;

public class MallOrderListAdapter extends BaseAdapter<CarBean> {


    public MallOrderListAdapter(int layoutResId, @Nullable List<CarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarBean bean) {
        super.convert(holder, bean);
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_desc, bean.getDesc());
        holder.setText(R.id.tv_price, "¥" + bean.getSpecPrice());
        // Example: a quantity of 3 is shown as "x3".
        holder.setText(R.id.tv_num, "x" + String.valueOf(bean.getNum()));
        RequestOptions options = new RequestOptions().placeholder(com.example.library_comment.R.mipmap.home_pic_10)
                .fallback(com.example.library_comment.R.mipmap.home_pic_10)
                .error(com.example.library_comment.R.mipmap.home_pic_10);
        // The image path is appended to the same fixed host prefix as in the other adapters, and
        // one shared image serves as placeholder, fallback and error.
        Glide.with(getContext())
                .load("https://mall-images.example/" + bean.getImage())
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_pic));
    }
}
