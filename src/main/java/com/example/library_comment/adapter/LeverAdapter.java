/*
 * Binds each level entry's name into tv_name. A null item skips the update, so a recycled row
 * keeps the text of the item it showed before.
 */
package com.example.library_comment.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.UpgradeLeverListBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class LeverAdapter extends BaseAdapter<UpgradeLeverListBean.ListBean> {

    public LeverAdapter(int layoutResId, List<UpgradeLeverListBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, UpgradeLeverListBean.ListBean item) {
        super.convert(holder, item);
        if (item != null) {
            holder.setText(R.id.tv_name, item.getName());
        }

    }
}
