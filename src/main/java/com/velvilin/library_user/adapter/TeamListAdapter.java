/*
 * Lists dealer levels as name and count pairs, one level per row.
 */
package com.velvilin.library_user.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.TeamNumBean;

import java.util.List;

public class TeamListAdapter extends BaseAdapter<TeamNumBean.DealerLevelBean> {

    public TeamListAdapter(int layoutResId, @Nullable List<TeamNumBean.DealerLevelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamNumBean.DealerLevelBean item) {
        super.convert(helper, item);
        // A colon is added after the name and 人 after the count, so a level named A with a count
        // of 4 reads A: and 4人.
        helper.setText(R.id.tv_name,item.getName()+":");
        helper.setText(R.id.tv__number,item.getCount()+"人");
    }
}
