/*
 * Binds each TypeBean to a row of the given layout, calling the base adapter's binding first and
 * then writing the bean's name into tv_name.
 */
package com.velvilin.library_home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.bean.TypeBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_home.R;

import java.util.List;

public class VideoTypeAdapter extends BaseAdapter<TypeBean> {


    public VideoTypeAdapter(int layoutResId, List<TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name, item.getName());
    }
}
