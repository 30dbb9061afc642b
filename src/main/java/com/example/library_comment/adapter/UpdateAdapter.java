/*
 * Shows each entry's id as text in tv_name through String.valueOf. No other field of the item is
 * bound, and the adapter keeps no state of its own.
 */
package com.example.library_comment.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.UpdateBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class UpdateAdapter extends BaseAdapter<UpdateBean.ListBean> {


    public UpdateAdapter(int layoutResId, List<UpdateBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UpdateBean.ListBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, String.valueOf(item.getId()));
    }
}
