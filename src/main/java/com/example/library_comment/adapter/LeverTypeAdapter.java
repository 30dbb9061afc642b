/*
 * Shows LeverBean names as chips whose style follows the item's select flag: the true-state
 * background with white text when selected, and the false-state background with gray text
 * otherwise.
 */
package com.example.library_comment.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.LeverBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class LeverTypeAdapter extends BaseAdapter<LeverBean> {


    public LeverTypeAdapter(int layoutResId, List<LeverBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeverBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getName());
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's style. A change of selection shows only after the list is rebound.
        if (item.isSelect()) {
            holder.setBackgroundResource(R.id.tv_name, R.drawable.user_shap_audit_true);
            holder.setTextColorRes(R.id.tv_name, R.color.white);
        } else {
            holder.setBackgroundResource(R.id.tv_name, R.drawable.user_shap_audit_false);
            holder.setTextColorRes(R.id.tv_name, R.color.gray);
        }
    }
}
