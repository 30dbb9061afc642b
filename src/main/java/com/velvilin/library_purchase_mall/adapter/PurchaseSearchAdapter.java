/*
 * Binds search result rows from MallGoodsBean with the image, name and sale price. R is imported
 * from the shared common library here, so this module's view ids are written fully qualified while
 * the placeholder image uses the imported R.
 */
package com.velvilin.library_purchase_mall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.MallGoodsBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class PurchaseSearchAdapter extends BaseAdapter<MallGoodsBean> {

    public PurchaseSearchAdapter(int layoutResId, @Nullable List<MallGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallGoodsBean bean) {
        super.convert(holder, bean);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.home_pic_10)
                .fallback(R.mipmap.home_pic_10)
                .error(R.mipmap.home_pic_10);
        Glide.with(getContext())
                .load("https://mall-images.example/" + bean.getImage())
                .apply(options)
                .into((ImageView) holder.getView(com.velvilin.library_purchase_mall.R.id.iv_commodity_pic));
        holder.setText(com.velvilin.library_purchase_mall.R.id.tv_commodity_title, bean.getName());
        // Only the sale price is bound, prefixed with a currency sign.
        holder.setText(com.velvilin.library_purchase_mall.R.id.tv_good_price, "¥" + bean.getSalePrice());
    }
}
