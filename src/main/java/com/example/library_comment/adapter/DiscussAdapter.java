/*
 * Binds comment rows with the commenter's name, the content and a circle-cropped avatar loaded
 * from the fixed base URL plus the avatar path. When the item has a parent comment, a quoted block
 * shows the parent's name and content; otherwise that block is hidden.
 */
package com.example.library_comment.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.DiscussListBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class DiscussAdapter extends BaseAdapter<DiscussListBean.ListBean> {

    public DiscussAdapter(int layoutResId, List<DiscussListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiscussListBean.ListBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getNick()); // 用户名
        holder.setText(R.id.tv_content, item.getContent()); // 回复内容
        Glide.with(getContext()).load("https://oss.example/" + item.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv_pic));//头像
        // Both branches set the visibility of cl_last because rows are recycled. Without the GONE
        // branch, a row reused for a comment with no parent would still show the quoted block of
        // the item it showed before.
        if (item.getParentComment() != null) {
            holder.getView(R.id.cl_last).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_last_name, item.getParentComment().getNick());
            holder.setText(R.id.tv_last_content, item.getParentComment().getContent());
        } else {
            holder.getView(R.id.cl_last).setVisibility(View.GONE);
        }
    }
}
