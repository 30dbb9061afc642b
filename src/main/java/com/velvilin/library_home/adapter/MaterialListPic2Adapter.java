/*
 * Shows editable picture slots: an entry of type 0 is the add button and hides the delete icon,
 * while any other type loads its URL with Glide and shows the delete icon.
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

public class MaterialListPic2Adapter extends BaseAdapter<PicBean> {
    public MaterialListPic2Adapter(int layoutResId, List<PicBean> data) {
        super(layoutResId, data);
        // Registering iv_delet as a child click view makes the base quick adapter pass its taps to
        // whatever child click listener the host sets.
        addChildClickViewIds(R.id.iv_delet);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PicBean item) {
        super.convert(helper, item);
        // Both branches set the delete icon's visibility, so a recycled row never keeps the
        // previous item's state.
        if (item.getType() == 0) {
            helper.setImageResource(R.id.iv_pic, R.mipmap.sc_pic_add);
            helper.getView(R.id.iv_delet).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_delet).setVisibility(View.VISIBLE);
            ImageView view1 = helper.getView(R.id.iv_pic);
            Glide.with(getContext()).load(item.getUrl()).into(view1);
        }
    }

    public interface OnClick {
        void onDetele(PicBean picBean);
    }
}
