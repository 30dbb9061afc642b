/*
 * Binds picture slots for a class. An item of type 0 is the add slot: it shows a fixed add icon
 * and hides the delete control. Every other type shows the local image file at the item's URL with
 * the delete control visible.
 */
package com.velvilin.library_translation.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.bean.ClassBean;

import java.io.File;
import java.util.List;

public class ClassPicAdapter extends BaseAdapter<ClassBean> {
    public ClassPicAdapter(int layoutResId, List<ClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassBean item) {
        super.convert(helper, item);
        // Both branches set ll_del visibility, so a recycled row never keeps the delete state of
        // an earlier item. getUrl is read as a local file path, not a web address.
        if (item.getType() == 0) {
            helper.getView(R.id.ll_del).setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_pic, R.mipmap.sc_pic_add);
        } else {
            helper.getView(R.id.ll_del).setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(new File(item.getUrl()))
                    .into((ImageView) helper.getView(R.id.iv_pic));
        }

    }
}
