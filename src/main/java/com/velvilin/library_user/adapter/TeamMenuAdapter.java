/*
 * Renders level menu entries as rows whose background and text colour follow each entry's select
 * flag.
 */
package com.velvilin.library_user.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.bean.LeverBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;

import java.util.List;

public class TeamMenuAdapter extends BaseAdapter<LeverBean> {

    public TeamMenuAdapter(int layoutResId, @Nullable List<LeverBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeverBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_menu,item.getName());
        // Both branches set both background and text colour, so a recycled row never keeps the
        // highlight of the item it showed before; the adapter only reads the flag, so changing the
        // selection means updating the beans and rebinding.
        if (item.isSelect()){
            helper.itemView.setBackgroundResource(R.drawable.shap_3694f6_30);
            helper.setTextColorRes(R.id.tv_menu,R.color.white);
        }else {
            helper.itemView.setBackgroundResource(R.drawable.shap_ab_30);
            helper.setTextColorRes(R.id.tv_menu,R.color._ABABAB);
        }
    }
}
