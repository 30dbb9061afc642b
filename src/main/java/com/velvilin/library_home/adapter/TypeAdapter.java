/*
 * Binds each MaterialBean in the list to a row of the given layout, calling the base adapter's
 * binding first and then showing the bean's name in tv_name.
 */
package com.velvilin.library_home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.MaterialBean;

import java.util.List;

public class TypeAdapter extends BaseAdapter<MaterialBean> {

    public TypeAdapter(int layoutResId, List<MaterialBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name, item.getName());
    }
}
