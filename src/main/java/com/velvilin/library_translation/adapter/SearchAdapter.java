/*
 * Binds user search results to rows showing phone number, nickname and circle-cropped avatar.
 * Unlike GuestAdapter, these rows have no remove control.
 */
package com.velvilin.library_translation.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.bean.SearchUser;

import java.util.List;

public class SearchAdapter extends BaseAdapter<SearchUser> {

    public SearchAdapter(int layoutResId, List<SearchUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUser item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_name, item.getNick());
        // The avatar path is appended to a fixed media base URL. Loading into the same ImageView
        // makes Glide cancel any earlier request for that view, so a recycled row does not show a
        // stale avatar.
        Glide.with(getContext())
                .load("https://media.example/" + item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.iv_pic));
    }
}
