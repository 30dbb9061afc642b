/*
 * Shows a read-only picture grid: type 0 shows the add placeholder image, and any other type loads
 * its URL with Glide and hides the delete icon in the item layout.
 */
package com.velvilin.library_home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.bean.PicBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_home.R;

import java.util.List;

public class MaterialListPicAdapter extends BaseAdapter<PicBean> {

    public MaterialListPicAdapter(int layoutResId, List<PicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PicBean item) {
        super.convert(helper, item);
        // MaterialAdapter sets type 1 on every entry it builds, so for its grids the URL branch
        // always runs.
        if (item.getType() == 0) {
            helper.setImageResource(R.id.iv_pic, R.mipmap.sc_pic_add);
        } else {
            helper.getView(R.id.iv_delet).setVisibility(View.GONE);
            Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_pic));
        }
    }
}
