/*
 * Binds each VideoBean.Video to a list row by filling in its title, creation time and read count,
 * then loading its cover image into iv_video_pic.
 */
package com.velvilin.library_home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.utils.ImageUtil;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.VideoBean;

import java.util.List;

public class VideoAdapter extends BaseAdapter<VideoBean.Video> {

    public VideoAdapter(int layoutResId, List<VideoBean.Video> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.Video item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_video_title,item.getName())
                .setText(R.id.tv_video_time,item.getCreateTime().split(" ")[0])
                .setText(R.id.tv_video_read,item.getReadCount()+"");
        RequestOptions options = new RequestOptions().fitCenter();
        // The item's image path is appended to a fixed base address, so getImage must return a
        // relative path.
        ImageUtil.loadCover((ImageView) helper.getView(R.id.iv_video_pic), "https://oss-bucket.example/"+item.getImage(),getContext());
    }
}
