/*
 * Binds discussion comments to rows showing nickname, content, creation time and a circle-cropped
 * avatar, and registers each row's more button for child clicks.
 */
package com.velvilin.library_translation.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.bean.DiscussListBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_translation.R;

import java.util.List;

public class SchoolDiscussAdapter extends BaseAdapter<DiscussListBean.ListBean> {
    public SchoolDiscussAdapter(int layoutResId, List<DiscussListBean.ListBean> data) {
        super(layoutResId, data);
        // Registering iv_more lets the screen's child click listener receive taps on that view
        // together with the row position. Without this registration, such taps do not reach that
        // listener.
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscussListBean.ListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_comment_name, item.getNick());
        helper.setText(R.id.tv_comment_content, item.getContent());
        // The avatar path is appended to a fixed media base URL, and CircleCrop turns the decoded
        // bitmap into a circle before display.
        Glide.with(getContext())
                .load("https://media.example/" + item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.iv_user_pic));
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
