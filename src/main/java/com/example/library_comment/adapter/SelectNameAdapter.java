/*
 * Binds each NameBean's name into tv_name. No other field is shown, and the adapter keeps no state
 * of its own.
 */
package com.example.library_comment.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.NameBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class SelectNameAdapter extends BaseAdapter<NameBean> {
    public SelectNameAdapter(int layoutResId, List<NameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NameBean item) {
        super.convert(holder, item);

        holder.setText(R.id.tv_name, item.getName());
    }
}
