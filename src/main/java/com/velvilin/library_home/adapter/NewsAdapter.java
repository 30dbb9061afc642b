/*
 * Fills a news row with its creation time, title and excerpt, and loads its picture with Glide
 * from the media host prefix joined to the bean's image value.
 */
package com.velvilin.library_home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.NewsBean;

import java.util.List;

public class NewsAdapter extends BaseAdapter<NewsBean> {
    public NewsAdapter(int layoutResId, List<NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_creat_time,item.getCreateTime());
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getExcerpt());
      // Glide loads into iv_pic asynchronously and replaces any request still pending on a
      // recycled view, so a row never ends up with an older item's picture.
      Glide.with(getContext()).load("https://media.example/"+item.getImg()).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
