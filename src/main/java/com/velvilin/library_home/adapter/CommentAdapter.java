/*
 * Fills each comment row from a CommentUser: Glide fetches the avatar and crops it to a circle,
 * the nickname and text fill their TextViews, and the level image view is passed to LeverUtils.
 */
package com.velvilin.library_home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.utils.LeverUtils;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.VideoDetailBean;

import java.util.List;

/**
 * @des 评论
 */
public class CommentAdapter extends BaseAdapter<VideoDetailBean.CommmentPage.CommentUser> {


    public CommentAdapter(int layoutResId, List<VideoDetailBean.CommmentPage.CommentUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean.CommmentPage.CommentUser item) {
        super.convert(helper, item);
        ImageView imageView = helper.getView(R.id.iv_user_pic);
        // The avatar field is used as a path appended to a fixed base URL, so a null avatar gives
        // a URL ending in "null" rather than a null model.
        Glide.with(getContext()).load("https://oss.example/" + item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);

        helper.setText(R.id.tv_comment_name,item.getNick());
        helper.setText(R.id.tv_comment_content,item.getContent());
        ImageView iv_lever=helper.getView(R.id.iv_lever);
        // LeverUtils gets only the view and no comment data, so every row is handled the same way.
        LeverUtils.setlever(iv_lever);

    }
}
