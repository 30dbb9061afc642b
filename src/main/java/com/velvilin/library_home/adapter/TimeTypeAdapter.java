/*
 * Binds each VideoTime item to a row of the given layout, calling the base adapter's binding first
 * and then writing the item's time string into tv_name.
 */
package com.velvilin.library_home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.VideoTime;

import java.util.List;

public class TimeTypeAdapter extends BaseAdapter<VideoTime> {

    public TimeTypeAdapter(int layoutResId, List<VideoTime> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoTime item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name, item.getTime());
    }
}
