/*
 * Binds only each logistics company's name into tv_name. The adapter keeps no selection state of
 * its own, and no other field of the item is shown.
 */
package com.example.library_comment.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.LogistListCompanyBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

/**
 * @description: 物流公司 适配器
 */
public class SelectLogistAdapter extends BaseAdapter<LogistListCompanyBean.ListBean> {

    public SelectLogistAdapter(int layoutResId, List<LogistListCompanyBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogistListCompanyBean.ListBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getName());
    }
}
