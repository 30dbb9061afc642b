/*
 * Shows one picture and, when the bean allows it, lets the user replace it with an image from the
 * gallery. The PicBean arrives as a sticky EventBus event once initView registers, so a bean
 * posted before this screen opened is still delivered. setImageUrl shows the upload text only when
 * the bean's isGengxin flag is set, and loads the picture with Glide from either a local path or
 * remote storage. A gallery result replaces the bean's url with the chosen file's real path and
 * reloads the image.
 */
package com.velvilin.library_user.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.library_comment.bean.PicBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvilin.base.glide.GlideEngine;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/user/PictureUploadActivity")
public class PictureUploadActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_pic)
    ImageView ivPic;
    @BindView(R2.id.tv_upload)
    TextView tvUpload;

    /**
     * This is the instance EventBus delivered, so the setUrl call below changes that same object.
     */
    private PicBean picBean;

    @Override
    public int getView() {
        return R.layout.activity_upload_picture;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
    }

    /**
     * No thread mode is given, so delivery runs on the posting thread; a sticky event already
     * posted is delivered during register, here from initView.
     */
    @Subscribe(sticky = true)
    public void event(PicBean picBean) {
        this.picBean = picBean;
        setImageUrl();
    }

    public void setImageUrl() {
        if (picBean.isGengxin()) {
            tvUpload.setVisibility(View.VISIBLE);
        } else {
            tvUpload.setVisibility(View.GONE);
        }
        // Local file paths load directly; others are relative keys on the remote storage
        if (picBean.getUrl().contains("/storage/")) {
            Glide.with(this).load(picBean.getUrl()).into(ivPic);
        } else {
            Glide.with(this).load("https://media-bucket.example/" + picBean.getUrl()).into(ivPic);
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void initLinsenterner() {

    }

    @OnClick({R2.id.iv_back, R2.id.tv_upload})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_upload) {
            // Exactly one image can be chosen: the minimum and maximum select counts are both 1,
            // even in multiple selection mode.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results for this request code are handled; a cancelled pick leaves the
        // current picture.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(intent);
            // Only the first selection is used; setImageUrl then loads it directly if the path
            // contains /storage/, otherwise it treats the path as a remote key.
            picBean.setUrl(medias.get(0).getRealPath());
            setImageUrl();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
