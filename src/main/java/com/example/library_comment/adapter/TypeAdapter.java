/*
 * Binds each TypeBean's name into tv_name. No other field is shown, and the adapter keeps no
 * selection state.
 */
package com.example.library_comment.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.TypeBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

/**
 * @description: 身份 适配器
 */
public class TypeAdapter extends BaseAdapter<TypeBean> {

    public TypeAdapter(int layoutResId, List<TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getName());

    }
}
