/*
 * Shows a full-screen pager of pictures, opened at the position passed as the "INDEX" extra, and
 * saves a picture to shared storage on long press. The picture list arrives as a sticky EventBus
 * event, which EventBus delivers during register, so initView registers before it builds the
 * adapter from picString. Tapping the backdrop, a picture or the back icon finishes the screen.
 * Saving loads the image through Glide as a Bitmap, writes it as a JPEG under the public Pictures
 * directory, then asks the media scanner to index the new file.
 */
package com.velvilin.library_home.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.library_comment.bean.PicBean;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/VpPictureActivity")
public class VpPictureActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.vp_pic)
    ViewPager vpPic;
    @BindView(R2.id.fl_laytout)
    FrameLayout fl_laytout;

    /**
     * Set by the sticky event handler and read when the adapter is built, so it must hold the list
     * before initView reaches setAdapter.
     */
    List<PicBean> picString;

    /**
     * The page to show first; it is 0 when the intent carries no "INDEX" extra.
     */
    private int index;


    @Override
    public int getView() {
        return R.layout.activity_vp_picture;
    }

    @Override
    public void getData() {
        Bundle extras = getIntent().getExtras();
        // getInt falls back to 0 when the bundle has no "INDEX" key.
        index = extras.getInt("INDEX", 0);
    }


    @Override
    public void initView() {
        // Registering here delivers any sticky List<PicBean> to event() at once, which fills
        // picString for the adapter below.
        EventBus.getDefault().register(this);

        fl_laytout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vpPic.setAdapter(new RecommendAdapter(picString));
        // For example, INDEX 2 with a five-picture list opens on the third picture.
        vpPic.setCurrentItem(index);
    }

    /**
     * Because the subscription is sticky, a list posted before this activity started is still
     * received on register.
     */
    @Subscribe(sticky = true)
    public void event(List<PicBean> picString) {
        this.picString = picString;
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this finished activity.
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 保存网络图片
     *
     * @param imageFullUrl 图片地址
     */
    public void saveImage(String imageFullUrl) {
        // Glide decodes the image asynchronously and calls onResourceReady once the Bitmap is
        // ready; the save happens there.
        Glide.with(mContext).asBitmap().load(imageFullUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                saveImage(resource);
            }
        });
    }

    /**
     * 通过 Bitmap 保存图片
     */
    private void saveImage(Bitmap bitmap) {
        // The current time in milliseconds goes between "JPEG_down" and ".jpg", so saves made at
        // different moments get distinct names.
        String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        String baseStorePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "image";

        File destFile = new File(baseStorePath);
        boolean success = true;
        // mkdirs creates the image folder and any missing parents. If it fails, nothing is written
        // and no message is shown.
        if (!destFile.exists()) {
            success = destFile.mkdirs();
        }
        if (success) {

            File file = new File(destFile, fileName);
            String path = file.getAbsolutePath();
            OutputStream outputStream;
            try {
                outputStream = new FileOutputStream(file);
                try {
                    // 100 is the highest JPEG quality, and the finally block closes the stream
                    // even if compress throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } finally {
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            galleryAddPic(path);

            Toast.makeText(mContext, "保存成功，请到相册中查看", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * 通知图库去更新图片，看到自己存储的图片
     */
    private void galleryAddPic(String path) {
        // A media scanner broadcast with the file's Uri lets the gallery pick up the new picture.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        scanIntent.setData(contentUri);
        sendBroadcast(scanIntent);
    }


    private class RecommendAdapter extends PagerAdapter {

        /**
         * The constructor overwrites this default with whatever list it is given.
         */
        private List<PicBean> picString = new ArrayList<>();

        public RecommendAdapter(List<PicBean> picString) {
            this.picString = picString;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates its own item view. That same view is returned as the page key,
            // which isViewFromObject compares by identity.
            View itemView = View.inflate(mContext, R.layout.layout_recommend_item, null);
            ViewGroup.LayoutParams marginLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


            ImageView ivImg = itemView.findViewById(R.id.iv_img);

            FrameLayout fl_laytout = itemView.findViewById(R.id.fl_laytout);
            fl_laytout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // A long press saves the image at this page's position, looked up by its URL.
            ivImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    saveImage(picString.get(position).getUrl());
                    return false;
                }
            });


            // Glide loads the URL directly into the page's image view.
            Glide.with(VpPictureActivity.this.mContext).load(picString.get(position).getUrl()).into(ivImg);
            container.addView(itemView, marginLayoutParams);
            return itemView;
        }

        @Override
        public int getCount() {
            // The number of pages equals the list size.
            return picString.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view that instantiateItem returned, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


}
