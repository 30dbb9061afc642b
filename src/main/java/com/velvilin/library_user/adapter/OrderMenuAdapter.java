/*
 * Draws a row of menu chips from TeamMenuBean items. The selected chip gets one background
 * drawable and white text, and the others get a second drawable and text colour. Selection is
 * stored on each item, so the owner flips isSelect and refreshes to move the highlight.
 */
package com.velvilin.library_user.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.TeamMenuBean;

import java.util.List;

public class OrderMenuAdapter extends BaseAdapter<TeamMenuBean> {

    public OrderMenuAdapter( int layoutResId, List<TeamMenuBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMenuBean item) {
        super.convert(helper, item);
       helper.setText(R.id.tv_menu,item.getName());
       // Both branches set the background and the text colour, so a recycled chip does not keep
       // the previous item's style.
       if (item.isSelect()){
           helper.itemView.setBackgroundResource(R.drawable.shap_3694f6_30);
           helper.setTextColorRes(R.id.tv_menu,R.color.white);
       }else {
           helper.itemView.setBackgroundResource(R.drawable.shap_ab_30);
           helper.setTextColorRes(R.id.tv_menu,R.color._ABABAB);
       }

    }
}
