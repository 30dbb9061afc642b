/*
 * Builds each advert banner page as a full-size ImageView and has Glide fill it from the item's
 * image path joined to a fixed host prefix, cropping the picture to cover the page.
 */
package com.example.library_comment.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.library_comment.bean.AdverRespoesBean;
import com.to.aboomy.banner.HolderCreator;

/**
 * Banner page for an advert: its image, cropped to fill the page.
 */
public class ImageHolderCreator implements HolderCreator {

    @Override
    public View createView(Context context, int index, Object o) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The item must be an AdverRespoesBean.ListBean, or the cast throws ClassCastException.
        // Glide loads off the main thread, so the view is returned empty and gets its picture
        // later.
        Glide.with(context).load("https://oss.example/" + ((AdverRespoesBean.ListBean) o).getImage()).into(imageView);
        return imageView;
    }
}
