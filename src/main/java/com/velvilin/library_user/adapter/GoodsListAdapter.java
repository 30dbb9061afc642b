/*
 * Shows each mall product as an image and a name. Glide fetches the image from the asset host
 * joined with the product's relative image path, with one drawable shown while it loads and when
 * loading fails.
 */
package com.velvilin.library_user.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.R;
import com.example.library_comment.bean.MallGoodsBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter<MallGoodsBean> {

    public GoodsListAdapter( int layoutResId, List<MallGoodsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MallGoodsBean item) {
        super.convert(helper, item);
        // One drawable serves as the placeholder, the fallback and the error image, so loading
        // rows and failed rows look the same.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.home_pic_10).fallback(R.mipmap.home_pic_10).error(R.mipmap.home_pic_10);
        // The view ids come from this module's R and the drawable comes from the shared library's
        // R, hence the fully qualified names.
        Glide.with(getContext()).load("https://assets.example/"+item.getImage()).apply(options).into((ImageView) helper.getView(com.velvilin.library_user.R.id.iv_good));
        helper.setText(com.velvilin.library_user.R.id.tv_name,item.getName());
    }
}
