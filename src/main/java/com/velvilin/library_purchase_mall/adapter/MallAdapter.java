/*
 * Binds mall product rows from MallGoodsBean: image, name, sale price, and a second price drawn
 * with a strike-through in tv_yuanjia. That struck-through price is hidden when the current user's
 * type is 1. The user type is read from the shared CommentUtils singleton on every bind.
 */
package com.velvilin.library_purchase_mall.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.bean.MallGoodsBean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_purchase_mall.R;

import java.util.List;

public class MallAdapter extends BaseAdapter<MallGoodsBean> {


    public MallAdapter(int layoutResId, @Nullable List<MallGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallGoodsBean bean) {
        super.convert(holder, bean);
        TextView view = holder.getView(R.id.tv_yuanjia);
        // setFlags replaces the paint's flags outright, so anti-aliasing has to be set again
        // together with the strike-through.
        view.getPaint().setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG | TextPaint.ANTI_ALIAS_FLAG);
        if (CommentUtils.getInstance().getUserBean().getType() == 1) {
            // INVISIBLE keeps the view's space, so the row layout does not shift when the price is
            // hidden.
            view.setVisibility(View.INVISIBLE);
        }
        RequestOptions options = new RequestOptions().placeholder(com.example.library_comment.R.mipmap.home_pic_10)
                .fallback(com.example.library_comment.R.mipmap.home_pic_10)
                .error(com.example.library_comment.R.mipmap.home_pic_10);
        Glide.with(getContext())
                .load("https://mall-images.example/" + bean.getImage())
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_good_pic));
        holder.setText(R.id.tv_good_title, bean.getName());
        // Appending an empty string turns the price into text, whatever its numeric type, and
        // avoids the int resource-id overload of setText.
        holder.setText(R.id.tv_good_price, bean.getSalePrice() + "");
        view.setText("¥" + bean.getPrice());
    }
}
