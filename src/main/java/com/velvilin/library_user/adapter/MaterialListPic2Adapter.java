/*
 * Shows a picture grid in which type 0 marks the add-picture tile and every other item is a
 * picture. The isDelete flag, toggled by the owner, decides whether each picture shows its delete
 * button, and clicks on iv_delet are reported as child clicks. Glide loads each picture either
 * from a local path or from the asset host.
 */
package com.velvilin.library_user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.bean.PicBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;

import java.util.List;

public class MaterialListPic2Adapter extends BaseAdapter<PicBean> {
    /**
     * Edit mode flag. It is read only while binding, so the owner has to refresh the list after
     * changing it.
     */
    private boolean isDelete=false;

    public MaterialListPic2Adapter( int layoutResId, List<PicBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_delet);

    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    @Override
    protected void convert(BaseViewHolder helper, PicBean item) {
        super.convert(helper, item);
        // The add tile hides its delete button whatever isDelete is.
        if (item.getType()==0){
            helper.setImageResource(R.id.iv_pic,R.mipmap.sc_pic_add);
            helper.getView(R.id.iv_delet).setVisibility(View.GONE);
        }else {
            if (isDelete) {
                helper.getView(R.id.iv_delet).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.iv_delet).setVisibility(View.GONE);
            }
            // A path containing /storage/ is treated as a file on the device and loaded as it is.
            // Anything else is a server path joined to the asset host.
            if (item.getUrl().contains("/storage/")) {
                Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_pic));

            } else {
                Glide.with(getContext()).load("https://assets.example/"+item.getUrl()).into((ImageView) helper.getView(R.id.iv_pic));
            }
        }

    }
}
