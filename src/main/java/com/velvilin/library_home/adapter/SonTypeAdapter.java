/*
 * Binds each sub-type's name to tv_name in its row.
 */
package com.velvilin.library_home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.SonMaterialBean;

import java.util.List;

public class SonTypeAdapter extends BaseAdapter<SonMaterialBean> {
    public SonTypeAdapter(int layoutResId, List<SonMaterialBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SonMaterialBean item) {
        super.convert(helper, item);
        // Only the name is set; the other views in the layout keep what the layout itself defines.
        helper.setText(R.id.tv_name,item.getName());
    }
}
