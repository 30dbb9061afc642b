/*
 * Shows a picture grid where each type 0 item is an add-photo tile and each other item shows a
 * local image file with a delete button.
 */
package com.example.library_comment.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.PicBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.io.File;
import java.util.List;

public class SelectPicAdapter extends BaseAdapter<PicBean> {
    public SelectPicAdapter(int layoutResId, List<PicBean> data) {
        super(layoutResId, data);
        // Registering iv_delet for child clicks passes delete taps, with the row position, to the
        // owner's child-click listener. The add tile hides that button, so it cannot be tapped
        // there.
        addChildClickViewIds(R.id.iv_delet);
    }

    @Override
    protected void convert(BaseViewHolder holder, PicBean item) {
        super.convert(holder, item);
        if (item.getType() == 0) { // 添加
            holder.getView(R.id.iv_delet).setVisibility(View.GONE);
            holder.setImageResource(R.id.iv_pic, R.mipmap.dd_pic_add);
        } else { // 照片
            holder.getView(R.id.iv_delet).setVisibility(View.VISIBLE);
            // getUrl() is loaded as a local file path, not as a web address.
            Glide.with(getContext()).load(new File(item.getUrl())).into((ImageView) holder.getView(R.id.iv_pic));
        }
    }
}
