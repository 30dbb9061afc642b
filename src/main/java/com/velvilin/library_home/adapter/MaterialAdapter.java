/*
 * Binds material feed rows, each with an author avatar, nickname, text, time and like counter, in
 * one of two layouts: a three-column picture grid for view type 0, or a video thumbnail for any
 * other type. Every bind wires the like, copy and save buttons to the row's bean. Each button
 * updates the like icon, count and flag locally and reports the change through the optional
 * CallBack. Pictures are saved by fetching each one as a bitmap with Glide and writing it in
 * saveImage. Videos are streamed to storage by downloadFile with OkHttp. Both paths end in
 * galleryAddPic, which asks the media scanner to index the file and shows a toast on the UI
 * thread.
 */
package com.velvilin.library_home.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.library_comment.bean.PicBean;
import com.example.library_comment.utils.ImageUtil;
import com.velvilin.base.ui.mvp.base.adapter.BaseTypeAdapter;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.base.util.ToastUtils;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.MaterialPageBean;
import com.velvilin.library_home.presenter.MaterialPresenter;
import com.velvilin.library_home.ui.VideoPlayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MaterialAdapter extends BaseTypeAdapter<MaterialPageBean> {

    /**
     * Host screen, used for the loading dialog, for posting work to the UI thread from network
     * callbacks, and for starting the video player.
     */
    public BaseMvpActivity activity;

    protected MaterialPresenter presenter;

    /**
     * Optional listener that stays null until setOnCallBack is called; every use is guarded, so
     * rows work without one.
     */
    CallBack callBack;

    public void setOnCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * More receives the tapped more icon and its bean. Call reports a toggle from the like button
     * with the new state. Call2 reports the automatic like, always true, that a copy or save
     * triggers on a bean not yet liked.
     */
    public interface CallBack {
        void More(View ismore, MaterialPageBean materialPageBean);

        void Call(boolean isZan, MaterialPageBean materialPageBean);

        void Call2(boolean isZan, MaterialPageBean materialPageBean);
    }

    /**
     * Registers view type 0 with the picture layout and type 1 with the video layout; convert
     * treats type 0 as pictures and any other type as video.
     */
    public MaterialAdapter(List<MaterialPageBean> data, BaseMvpActivity activity, MaterialPresenter presenter) {
        super(data);
        this.presenter = presenter;
        this.activity = activity;
        addItemType(0, R.layout.home_item_material_list);
        addItemType(1, R.layout.home_item_material_list_video);
    }

    /**
     * Runs on every bind, including when a recycled row is reused, so each click listener is
     * replaced and captures the current bean and this row's views. The bean, not the view, holds
     * the like state that later binds read back.
     */
    @Override
    protected void convert(BaseViewHolder helper, MaterialPageBean materialBean) {

        helper.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != callBack)
                    callBack.More(helper.getView(R.id.iv_more), materialBean);
            }
        });

        //头像
        Glide.with(getContext()).load("https://media.example/" + materialBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.iv_marterial_userpic));
        //昵称
        ((TextView) helper.getView(R.id.tv_material_username)).setText(materialBean.getNick());
        //文字内容
        ((TextView) helper.getView(R.id.tv_material_content)).setText(materialBean.getContent());
        //时间
        ((TextView) helper.getView(R.id.tv_material_createTime)).setText(materialBean.getCreateTime());
        //点赞数
        TextView tvDianzan = helper.getView(R.id.tv_dianzan);
        // Appending an empty string turns the count into text; passing the int alone would make
        // TextView treat it as a string resource id.
        tvDianzan.setText(materialBean.getZanCount() + "");

        //点赞图标
        ImageView checkBox = helper.getView(R.id.cb_zan);
        // The icon follows the bean's flag on every bind, so a recycled row never shows the
        // previous bean's like state.
        if (materialBean.isZan()) {
            checkBox.setImageResource(R.mipmap.share_dz_pre);
        } else {
            checkBox.setImageResource(R.mipmap.share_dz);
        }

        LinearLayout ll_material_save = helper.getView(R.id.ll_material_save);
        LinearLayout ll_duplicate_copy = helper.getView(R.id.ll_duplicate_copy);
        // Copying a row's text also likes it once. If the bean is not liked yet, the icon, count
        // and flag switch to liked and Call2 gets true; an already liked bean is left unchanged.
        // Either way the content goes to the clipboard and a toast is shown.
        ll_duplicate_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!materialBean.isZan()) {
                    checkBox.setImageResource(R.mipmap.share_dz_pre);
                    materialBean.setZanCount(materialBean.getZanCount() + 1);
                    tvDianzan.setText(materialBean.getZanCount() + "");
                    // Call2 receives !isZan, which is true here, before the flag itself is flipped
                    // on the next line.
                    if (null != callBack)
                        callBack.Call2(!materialBean.isZan(), materialBean);
                    materialBean.setZan(!materialBean.isZan());
                }

                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", materialBean.getContent());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast(getContext(), "复制成功");
            }
        });

        LinearLayout ll_material_like = helper.getView(R.id.ll_material_like);
        // Example: a bean with isZan false and count 5 becomes count 6 with the pressed icon, Call
        // gets true, then the flag is set true. A second tap brings it back to 5, Call gets false
        // and the flag becomes false.
        ll_material_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点赞
                if (!materialBean.isZan()) {
                    checkBox.setImageResource(R.mipmap.share_dz_pre);
                    materialBean.setZanCount(materialBean.getZanCount() + 1);
                    tvDianzan.setText(materialBean.getZanCount() + "");
                } else {
                    checkBox.setImageResource(R.mipmap.share_dz);
                    materialBean.setZanCount(materialBean.getZanCount() - 1);
                    tvDianzan.setText(materialBean.getZanCount() + "");
                }
                // Call is passed the state after the toggle because the flag is only flipped on
                // the following line; swapping these two steps would report the old state.
                if (null != callBack)
                    callBack.Call(!materialBean.isZan(), materialBean);
                materialBean.setZan(!materialBean.isZan());
            }
        });

        if (helper.getItemViewType() == 0) {
            RecyclerView rv_material_list = helper.getView(R.id.rv_material_list);
            rv_material_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // Filled from img1 to img9 in order, skipping empty fields, so a bean with only img1
            // and img3 set yields two entries. The same list feeds the grid, the save button and
            // the sticky event for the viewer. Type 1 marks each entry as a real picture, which
            // MaterialListPicAdapter loads by URL instead of showing its add placeholder.
            final List<PicBean> picBeanList = new ArrayList<>();
            if (!TextUtils.isEmpty(materialBean.getImg1())) {
                PicBean picBean = new PicBean();
                picBean.setUrl("https://media.example/" + materialBean.getImg1());
                picBean.setType(1);
                picBeanList.add(picBean);
            }
            if (!TextUtils.isEmpty(materialBean.getImg2())) {
                PicBean picBean = new PicBean();
                picBean.setUrl("https://media.example/" + materialBean.getImg2());
                picBean.setType(1);
                picBeanList.add(picBean);
            }
            if (!TextUtils.isEmpty(materialBean.getImg3())) {
                PicBean picBean = new PicBean();
                picBean.setUrl("https://media.example/" + materialBean.getImg3());
                picBean.setType(1);
                picBeanList.add(picBean);
            }
            if (!TextUtils.isEmpty(materialBean.getImg4())) {
                PicBean picBean = new PicBean();
                picBean.setUrl("https://media.example/" + materialBean.getImg4());
                picBean.setType(1);
                picBeanList.add(picBean);
            }
            if (!TextUtils.isEmpty(materialBean.getImg5())) {
                PicBean picBean = new PicBean();
                picBean.setUrl("https://media.example/" + materialBean.getImg5());
                picBean.setType(1);
                picBeanList.add(picBean);
            }
            if (!TextUtils.isEmpty(materialBean.getImg6())) {
                PicBean picBean = new PicBean();
                picBean.setUrl("https://media.example/" + materialBean.getImg6());
                picBean.setType(1);
                picBeanList.add(picBean);
            }
            if (!TextUtils.isEmpty(materialBean.getImg7())) {
                PicBean picBean = new PicBean();
                picBean.setUrl("https://media.example/" + materialBean.getImg7());
                picBean.setType(1);
                picBeanList.add(picBean);
            }
            if (!TextUtils.isEmpty(materialBean.getImg8())) {
                PicBean picBean = new PicBean();
                picBean.setUrl("https://media.example/" + materialBean.getImg8());
                picBean.setType(1);
                picBeanList.add(picBean);
            }
            if (!TextUtils.isEmpty(materialBean.getImg9())) {
                PicBean picBean = new PicBean();
                picBean.setUrl("https://media.example/" + materialBean.getImg9());
                picBean.setType(1);
                picBeanList.add(picBean);
            }

            // Applies the same one-time like as copy. Then each picture URL is fetched as a bitmap
            // and written by saveImage as soon as it arrives, so every saved picture raises its
            // own toast through galleryAddPic. An empty list saves nothing.
            ll_material_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!materialBean.isZan()) {
                        checkBox.setImageResource(R.mipmap.share_dz_pre);
                        materialBean.setZanCount(materialBean.getZanCount() + 1);
                        tvDianzan.setText(materialBean.getZanCount() + "");
                        if (null != callBack)
                            callBack.Call2(!materialBean.isZan(), materialBean);
                        materialBean.setZan(!materialBean.isZan());
                    }
                    for (PicBean picBean : picBeanList) {
                        Glide.with(getContext())
                                .asBitmap()
                                .load(picBean.getUrl())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        saveImage(resource);
                                    }
                                });
                    }
                }
            });

            MaterialListPicAdapter materialListPicAdapter = new MaterialListPicAdapter(R.layout.comment_item_material_list_pic, picBeanList);
            rv_material_list.setAdapter(materialListPicAdapter);
            materialListPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // Posted sticky so the list stays on the bus for a subscriber that registers
                    // after the viewer opens; INDEX carries the tapped position in that list.
                    EventBus.getDefault().postSticky(picBeanList);
                    Bundle bundle = new Bundle();
                    bundle.putInt("INDEX", i);
                    ARouter.getInstance().build("/home/VpPictureActivity").with(bundle).navigation(getContext());
                }
            });
        } else {
            // Video save applies the same one-time like, then downloadFile streams the video into
            // the camera folder while the loading dialog shows.
            ll_material_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!materialBean.isZan()) {
                        checkBox.setImageResource(R.mipmap.share_dz_pre);
                        materialBean.setZanCount(materialBean.getZanCount() + 1);
                        tvDianzan.setText(materialBean.getZanCount() + "");
                        if (null != callBack)
                            callBack.Call2(!materialBean.isZan(), materialBean);
                        materialBean.setZan(!materialBean.isZan());
                    }
                    downloadFile("https://media.example/" + materialBean.getVideo());
                }
            });
            ImageView jzvideo = helper.getView(R.id.jz_video);
            // Opens VideoPlayActivity with the full video URL and the external preview flag as
            // extras.
            jzvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, VideoPlayActivity.class);
                    intent.putExtra("videoPath", "https://media.example/" + materialBean.getVideo());
                    intent.putExtra("isExternalPreviewVideo", true);
                    activity.startActivity(intent);
                }
            });
            // ImageUtil.loadCover is given the thumbnail view and the full video URL.
            ImageUtil.loadCover(jzvideo, "https://media.example/" + materialBean.getVideo(), getContext());
        }
    }

    /**
     * The loading dialog shown here is hidden on network failure in onFailure, on an error reply or
     * a failed write in onResponse (with a failure toast), or after the file is written, via
     * galleryAddPic.
     */
    public void downloadFile(String url) {
        activity.showLoadingDialog();
        long currentTimeMillis = System.currentTimeMillis();
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the request on OkHttp worker threads and both callbacks arrive there, which
        // is why each dialog or toast call is wrapped in runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // 下载失败时关闭加载框
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoadingDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                // The body is copied through a 2 KB buffer, one read at a time.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = getPhotoAlbumPath();
                try {
                    // Throwing here rather than returning sends HTTP errors and write errors down
                    // the same catch path.
                    if (!response.isSuccessful())
                        throw new IOException("HTTP " + response.code());
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    // The file name is the URL's last path segment, so a URL ending in /v/clip.mp4
                    // is saved as clip.mp4 in DCIM/Camera. An existing file of that name is
                    // overwritten.
                    File file = new File(savePath, url.substring(url.lastIndexOf("/") + 1));
                    // The mkdirs result is not checked; if the folder is still missing, opening
                    // the stream throws and the catch reports the failure.
                    file.getParentFile().mkdirs();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is only logged. Example: 1024 of 4096 bytes gives 25.
                        // contentLength is -1 when the server sends no length, and the logged
                        // value is then negative.
                        int progress = (int) (sum * 1.0f / total * 100);
                        Log.e("video", "" + progress);
                    }
                    fos.flush();
                    // 下载完成
                    galleryAddPic(file.getAbsolutePath());

                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.hideLoadingDialog();
                            ToastUtils.showToast(getContext(), "保存失败");
                        }
                    });
                } finally {
                    // Both streams are closed on every path. Close errors are ignored so that one
                    // failing close does not skip the other.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Builds the external storage root followed by DCIM/Camera with a trailing separator;
     * downloadFile joins the file name onto it.
     */
    private String getPhotoAlbumPath() {
        String filePath = "";
        filePath = Environment.getExternalStorageDirectory()
                + File.separator
                + Environment.DIRECTORY_DCIM
                + File.separator
                + "Camera"
                + File.separator;
        return filePath;
    }

    /**
     * Writes one bitmap as a full-quality JPEG, named from the current time, into a test folder
     * under the public Pictures directory, creating the folder first if needed. If the folder
     * cannot be created or the write throws, the user is told nothing and galleryAddPic is not
     * called.
     */
    private void saveImage(Bitmap image) {
        FileOutputStream fos;
        String imageFileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "test");
        boolean success = true;
        if (!storageDir.exists()) {
            success = storageDir.mkdirs();
        }
        if (success) {
            File imageFile = new File(storageDir, imageFileName);
            String savedImagePath = imageFile.getAbsolutePath();
            try {
                fos = new FileOutputStream(imageFile);
                try {
                    image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } finally {
                    // Closed in finally so the stream is released even when compress throws.
                    fos.close();
                }
            } catch ( Exception e) {
                e.printStackTrace();
                return;
            }
            //通知系统相册刷新
            galleryAddPic(savedImagePath);
        }
    }

    //通知系统相册刷新
    private void galleryAddPic(String savedImagePath) {
        // The scan broadcast with the file URI asks the media scanner to index the new file so it
        // appears in the gallery. The dialog and toast are posted to the UI thread because this
        // runs on the main thread after saveImage and on an OkHttp worker after a download.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(savedImagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        getContext().sendBroadcast(mediaScanIntent);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideLoadingDialog();
                ToastUtils.showToast(getContext(), "保存成功");
            }
        });
    }
}
