/*
 * Binds each class list entry to a row, putting its name, start time, host, watch count and remark
 * into text views and loading its image into the row's image view through Glide.
 */
package com.velvilin.library_translation.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.bean.ClassListBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_translation.R;

import java.util.List;

public class SoursesAdapter extends BaseAdapter<ClassListBean.ListBean> {


    public SoursesAdapter(int layoutResId, List<ClassListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListBean.ListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.class_item_name, item.getName());
        helper.setText(R.id.class_item_people, item.getStartTime() + "  开始");
        helper.setText(R.id.class_item_zcr, "主持人: " + item.getEmcee());
        // The watch count is turned into a String first, so setText receives text rather than an
        // int, which it could read as a string resource id.
        helper.setText(R.id.class_item_watch, String.valueOf(item.getWatchNum()));
        helper.setText(R.id.class_item_detail, item.getRemark());

        Glide.with(getContext()).load("https://images.example/" + item.getImage()).into((ImageView) helper.getView(R.id.class_item_img));
    }
}
