/*
 * Binds the second-level replies used by BrandDiscussAdapter under a top comment, each shown as a
 * quoted block with a name and content.
 */
package com.example.library_comment.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.SecondDiscussBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class SecondDiscussAdapter extends BaseAdapter<SecondDiscussBean> {

    public SecondDiscussAdapter(int layoutResId, List<SecondDiscussBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, SecondDiscussBean item) {
        super.convert(holder, item);
        // cl_last is made visible on every bind, and this adapter has no case that hides it.
        holder.getView(R.id.cl_last).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_last_name, item.getNick());
        holder.setText(R.id.tv_last_content, item.getContent());
    }
}
