/*
 * Binds a goods row from a BrandBean: the image is loaded from a fixed base URL plus the bean's
 * img path, with one mipmap shown while loading, on fallback and on error, and the name and title
 * fill the two text views.
 */
package com.velvilin.library_home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_home.bean.BrandBean;

import java.util.List;

public class HomeGoodsAdapter extends BaseAdapter<BrandBean> {


    public HomeGoodsAdapter(int layoutResId, List<BrandBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        super.convert(helper, item);
        // The imported R belongs to library_comment and supplies this mipmap, so this module's
        // view ids below must be written with the fully qualified library_home R.
        RequestOptions options = new RequestOptions()
                //设置加载中占位图
                .placeholder(R.mipmap.home_pic_10)
                //设置地址为空时的占位图
                .fallback(R.mipmap.home_pic_10)
                //设置加载失败占位图
                .error(R.mipmap.home_pic_10);
        Glide.with(getContext())
                .load("https://oss.example/" + item.getImg())
                //应用加载选项
                .apply(options)
                .into((ImageView) helper.getView(com.velvilin.library_home.R.id.iv_pic));

        helper.setText(com.velvilin.library_home.R.id.tv_title,item.getName());
        helper.setText(com.velvilin.library_home.R.id.tv_content,item.getTitle());


    }
}
