/*
 * Binds business menu items to rows, setting each row's label from the item title and its icon
 * from the drawable resource id that the item carries.
 */
package com.velvilin.library_translation.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.bean.BussinessMenuBean;

import java.util.List;

public class BussinessMenuAdapter extends BaseAdapter<BussinessMenuBean> {
    public BussinessMenuAdapter(int layoutResId, List<BussinessMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BussinessMenuBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_menu,item.getTitle());
        helper.setImageResource(R.id.iv_menu,item.getPicId());
    }
}
