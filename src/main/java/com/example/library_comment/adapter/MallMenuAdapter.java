/*
 * Fills mall menu cells with a name and an icon that Glide loads from the fixed base URL plus the
 * item's image path. The unread badge tv_num is always hidden for these cells.
 */
package com.example.library_comment.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.MallMenuResposBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class MallMenuAdapter extends BaseAdapter<MallMenuResposBean.ListBean> {


    public MallMenuAdapter(int layoutResId, List<MallMenuResposBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallMenuResposBean.ListBean item) {
        super.convert(holder, item);
        holder.setVisible(R.id.tv_num, false);
        holder.setText(R.id.tv_menu, item.getName());
        // The placeholder shows while loading, the fallback shows for a null model and the error
        // image shows on failure. The model here is always the base string plus the path, so it is
        // never null, and even a null image path gives the error image rather than the fallback.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.jhsc_icon01)//图片加载出来前，显示的图片
                .fallback(R.mipmap.jhsc_icon02) //url为空的时候,显示的图片
                .error(R.mipmap.jhsc_icon03);//图片加载失败后，显示的图片
        Glide.with(getContext()).load("https://oss.example/" + item.getImage()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_menu));
    }
}
