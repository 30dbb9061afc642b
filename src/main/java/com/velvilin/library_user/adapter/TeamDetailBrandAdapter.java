/*
 * Shows a plain list of strings, one per row, in the row's name view.
 */
package com.velvilin.library_user.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;

import java.util.List;

public class TeamDetailBrandAdapter extends BaseAdapter<String> {

    public TeamDetailBrandAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        // No prefix or formatting is added, so the row shows exactly the string held in the list.
        helper.setText(R.id.tv_name,item);
    }
}
