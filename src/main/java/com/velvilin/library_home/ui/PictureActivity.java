/*
 * Shows one image from a string passed in the launching intent under "img" and closes when the
 * back icon or the surrounding frame is tapped. initView loads an image only if img was already
 * set, which getData does.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_home.R;

@Route(path = "/home/PictureActivity")
public class PictureActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.fl_laytout)
    FrameLayout fl_laytout;
    String img;

    @Override
    public int getView() {
        return R.layout.activity_picture;
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void initView() {
        // With no "img" extra the image view is left empty.
        if (img != null)
        Glide.with(this)
                .load(img)
                .into(iv_img);

        // Tapping anywhere on the frame dismisses the viewer.
        fl_laytout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        img = getIntent().getStringExtra("img");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        this.finish();
    }
}
