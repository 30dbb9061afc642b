/*
 * Loads the image at a URL into a view through Glide, requesting the frame at time zero so that a
 * video URL shows its first frame as a cover.
 */
package com.example.library_comment.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtil {
    public static void loadCover(ImageView imageView, String mUrl, Context mContext) {
        RequestOptions requestOptions = new RequestOptions().frame(0L);
        Glide.with(mContext).setDefaultRequestOptions(requestOptions).load(mUrl).into(imageView);
    }
}
