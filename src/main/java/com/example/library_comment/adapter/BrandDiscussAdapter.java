/*
 * Binds one top-level comment per row: the name, the content, a level badge set through
 * LeverUtils, and a circle-cropped avatar that Glide loads from the fixed base URL plus the item's
 * avatar path. Under each comment it shows a vertical nested list of that comment's second-level
 * replies through SecondDiscussAdapter.
 */
package com.example.library_comment.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.CommentPageBean;
import com.example.library_comment.utils.LeverUtils;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class BrandDiscussAdapter extends BaseAdapter<CommentPageBean.ListBean> {

    public BrandDiscussAdapter(int layoutResId, List<CommentPageBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, CommentPageBean.ListBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getNick()); // 用户名
        holder.setText(R.id.tv_content, item.getContentX()); // 回复内容
        LeverUtils.setlever((ImageView) holder.getView(R.id.iv_lever), item.getLevel());
        Glide.with(getContext()).load("https://oss.example/" + item.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv_pic));//头像
        RecyclerView view = holder.getView(R.id.rv_list);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new LinearLayoutManager and SecondDiscussAdapter are created on every bind, so a
        // recycled row always shows the reply list of the item now bound and not the list of the
        // item it showed before.
        view.setAdapter(new SecondDiscussAdapter(R.layout.brand_second_item_discuss, item.getSecondComment()));
    }
}
