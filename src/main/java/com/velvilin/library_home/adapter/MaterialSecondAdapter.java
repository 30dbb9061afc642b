/*
 * Lists sub-material names and marks each entry's selection state by the title's text color.
 */
package com.velvilin.library_home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.SonMaterialBean;

import java.util.List;

public class MaterialSecondAdapter extends BaseAdapter<SonMaterialBean> {
    public MaterialSecondAdapter(int layoutResId, List<SonMaterialBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SonMaterialBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_title, item.getName());
        // The selected entry gets _3694F6 and the rest get _333333. Setting a color in both
        // branches keeps recycled rows from showing a stale highlight.
        if (item.isSelect()) {
            helper.setTextColorRes(R.id.tv_title, R.color._3694F6);
        } else {
            helper.setTextColorRes(R.id.tv_title, R.color._333333);
        }
    }
}
