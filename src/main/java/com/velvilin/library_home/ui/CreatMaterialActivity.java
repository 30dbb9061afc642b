/*
 * Screen for creating a material post. The user picks a material type and, where offered, a
 * second-level type, adds either one video or up to nine images, types text, and uploads it all as
 * one multipart form. picBeanList drives the grid: type 0 entries are the add tile and type 1
 * entries are chosen files. The presenter supplies the type lists through getMaterialList and
 * getSonMaterialList and reports success through sendSucessful. Gallery results arrive in
 * onActivityResult, which copies the popup's chosen mode (isVideo) into hasVideo; hasVideo later
 * decides how the grid behaves and what is uploaded.
 */
package com.velvilin.library_home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.bean.PicBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvilin.base.glide.GlideEngine;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.base.util.FileUtils;
import com.velvilin.base.util.ToastUtils;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.adapter.MaterialListPic2Adapter;
import com.velvilin.library_home.adapter.SonTypeAdapter;
import com.velvilin.library_home.adapter.TypeAdapter;
import com.velvilin.library_home.bean.MaterialBean;
import com.velvilin.library_home.bean.MaterialNewbean;
import com.velvilin.library_home.bean.SonMaterialBean;
import com.velvilin.library_home.contract.CreatMaterialContact;
import com.velvilin.library_home.presenter.CreatMaterialPresenter;
import com.velvilin.library_home.util.VideoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The route path lets other modules open this screen through ARouter by that string.
 */
@Route(path = "/home/CreatMaterialActivity")
public class CreatMaterialActivity extends BaseMvpActivity<CreatMaterialPresenter> implements CreatMaterialContact.View {


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.rv_pic)
    RecyclerView rvPic;
    /**
     * Shows picBeanList directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private MaterialListPic2Adapter materialListPicAdapter;
    private List<PicBean> picBeanList = new ArrayList<>();
    /**
     * Filled by getMaterialList; the type popup's adapter is built over this same list.
     */
    private List<MaterialBean> materialBeans = new ArrayList<>();
    /**
     * Cleared and refilled in place rather than replaced, so an adapter holding this list sees the
     * new contents. While it is empty, upload needs no second-level choice.
     */
    private List<SonMaterialBean> sonMaterialBeans = new ArrayList<>();
    @BindView(R2.id.tv_upload)
    TextView tvUpload;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_content_length)
    TextView tv_content_length;
    @BindView(R2.id.tv_material_type)
    TextView tv_material_type;
    @BindView(R2.id.tv_sonmaterial_type)
    TextView tv_sonmaterial_type;
    /**
     * Each is reassigned every time its popup is shown, and the listeners dismiss whichever one is
     * current.
     */
    CustomPopWindow popWindow, TypePopWindow, SonTypePopWindow;

    private MaterialBean selectedMaterialBean;//选中的素材类型
    private SonMaterialBean selectedSonMaterialBean;//选中的二级素材类型

    @BindView(R2.id.ll_material_type)
    LinearLayout ll_material_type;
    @BindView(R2.id.ll_sonmaterial_type)
    LinearLayout ll_sonmaterial_type;


    @Override
    public CreatMaterialPresenter getPresenter() {
        return new CreatMaterialPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_creat_material;
    }

    @Override
    public void initView() {
        materialListPicAdapter = new MaterialListPic2Adapter(R.layout.home_comment_item_material_list_pic, picBeanList);
        // Three tiles per row.
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        rvPic.setAdapter(materialListPicAdapter);
    }

    @Override
    public void initLinsenterner() {
        materialListPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the add tile opens the video/picture chooser. Tapping a chosen entry
                // previews it, as a video when hasVideo is set and as an image otherwise.
                if (picBeanList.get(position).getType() == 0) {
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_select_video_pic, null);//popwindown添加布局
                    handleLogic(contentView);
                    popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setView(contentView)//显示的布局，还可以通过设置一个View
                            .enableBackgroundDark(true)//设置半透明背景
                            .create().showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    if (hasVideo) {
                        PictureSelector.create(CreatMaterialActivity.this).externalPictureVideo(picBeanList.get(position).getUrl());
                    } else {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("img", picBeanList.get(position).getUrl());
                        ARouter.getInstance().build("/home/PictureActivity").with(mBundle)
                                .navigation(mContext);
                    }
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 200, e.g. 15 characters gives
                // "15/200". It only reports the length and does not limit input.
                if (s == null || s.length() == 0) {
                    tv_content_length.setText("0/200");
                } else {
                    tv_content_length.setText(s.length() + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        materialListPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // After a delete, video mode always appends an add tile because the video was the
                // only entry. Image mode appends one only when none is left, so at most one add
                // tile exists. hasVideo reflects the most recently accepted picks.
                if (view.getId() == R.id.iv_delet) {
                    // Example in image mode: with nine images and no add tile, deleting one leaves
                    // eight, isAdd finds no tile, and a tile is appended.
                    picBeanList.remove(position);
                    if (hasVideo) {
                        picBeanList.add(new PicBean(0, ""));
                    } else {
                        if (!isAdd()) {
                            picBeanList.add(new PicBean(0, ""));
                        }
                    }

                    materialListPicAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns true when any entry is the add tile (type 0), and false for an empty list.
     */
    public boolean isAdd() {
        for (int i = 0; i < picBeanList.size(); i++) {
            if (picBeanList.get(i).getType() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mode of the gallery last opened from the popup. It changes even if the user then cancels the
     * gallery, which is why onActivityResult copies it into hasVideo only after a successful pick.
     */
    private boolean isVideo = false;

    /**
     * Set from isVideo when gallery picks arrive, so it describes what the grid holds.
     */
    private boolean hasVideo = false;

    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button, including cancel, first dismisses the popup; cancel does nothing
                // more.
                if (null != popWindow) {
                    popWindow.dissmiss();
                }
                int id = v.getId();
                if (id == R.id.tv_video) {
                    isVideo = true;
                    // Video mode allows a single file.
                    PictureSelector.create(CreatMaterialActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else if (id == R.id.tv_pic) {
                    isVideo = false;
                    // The limit counts the add tile too. At first the list holds only the tile, so
                    // 10 - 1 = 9 images may be picked; with three images plus the tile it is 10 -
                    // 4 = 6, which keeps the total at nine. Images come back compressed at quality
                    // 30.
                    PictureSelector.create(CreatMaterialActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(10 - picBeanList.size())
                            .minSelectNum(1)
                            .isCompress(true)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        };
        contentView.findViewById(R.id.tv_video).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_pic).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the list and hasVideo unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<PicBean> picList = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia localMedia = selectList.get(i);
                    // The compressed copy is used when present, otherwise the real path, and each
                    // pick becomes a type 1 entry.
                    String url = localMedia.getCompressPath();
                    String path = localMedia.getRealPath();
                    if (!TextUtils.isEmpty(url))
                        path = url;
                    picList.add(new PicBean(1, path));
                }
                if (!isVideo) {
                    // Drops the last entry, which is expected to be the add tile, appends the
                    // picks, and re-adds a tile unless the grid holds nine. Example: three images
                    // plus the tile, pick six, removing the tile gives 3, adding 6 gives 9, so no
                    // tile. Picking two instead gives 5 and then a tile, for a size of 6.
                    picBeanList.remove(picBeanList.size() - 1);
                    picBeanList.addAll(picList);
                    if (picBeanList.size() != 9)
                        picBeanList.add(new PicBean(0, ""));
                } else {
                    // A video replaces everything and leaves one entry with no add tile. Tapping
                    // that entry then previews it instead of opening the chooser.
                    picBeanList.clear();
                    picBeanList.addAll(picList);
                }
                hasVideo = isVideo;
                materialListPicAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void getData() {
        // Seeds the grid with the add tile so the first tap opens the chooser. It then asks the
        // presenter for the first-level types, which arrive in getMaterialList.
        picBeanList.add(new PicBean(0, ""));
        presenter.materialList(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R2.id.tv_upload)
    public void onTvUploadClicked() {
        // Checks run in this order and stop at the first failure. A type must be chosen, a
        // second-level type is required only when sonMaterialBeans holds any, and the first grid
        // entry must be a real file rather than the add tile.
        if (selectedMaterialBean == null) {
            ToastUtils.showToast(CreatMaterialActivity.this, "请选择素材类型");
            return;
        }
        if (sonMaterialBeans != null && !sonMaterialBeans.isEmpty() && selectedSonMaterialBean == null) {
            ToastUtils.showToast(CreatMaterialActivity.this, "请选择二级分类");
            return;
        }
        if (picBeanList.get(0).getType() == 0) {
            ToastUtils.showToast(CreatMaterialActivity.this, "请添加素材");
            return;
        }
        MultipartBody.Builder mBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        mBuilder.addFormDataPart("sessionId", CommentUtils.getInstance().getUserBean().getSessionId());
        // hasVideo alone decides video or images. A video upload sends type "1" and images
        // send "0".
        if (hasVideo) {
            String userVideoPath = picBeanList.get(0).getUrl();
            // If the size cannot be read it stays 0, so the video is sent without compression.
            double fileSize = 0;//文件大小单位的mb
            try {
                fileSize = FileUtils.formatFileSize(FileUtils.getFileSize(new File(userVideoPath)), FileUtils.SizeUnit.MB);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fileSize > 10.0) {//视频超过十兆压缩后上传
                showMessage("正在压缩视频");
                showLoadingDialog();
                // The compressed copy goes to the DCIM Camera folder under a name built from the
                // current time in milliseconds, so each run writes a new file.
                String outPutFile = Environment.getExternalStorageDirectory() + File.separator
                        + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + "video_"
                        + System.currentTimeMillis() + ".mp4";
                VideoUtil.setCompactVideo(userVideoPath, outPutFile, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        hideLoadingDialog();
                        // The message is posted through a view so that it runs on the UI thread's
                        // queue.
                        tvUpload.post(new Runnable() {
                            @Override
                            public void run() {
                                showMessage("压缩视频成功，正在上传。");
                            }
                        });
                        // The type and video parts are added and the form sent only on success; on
                        // failure nothing is uploaded.
                        mBuilder.addFormDataPart("type", "1");
                        mBuilder.addFormDataPart("video", new File(outPutFile).getAbsolutePath(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), new File(outPutFile)));
                        commit(mBuilder);
                    }

                    @Override
                    public void onFailure() {
                        hideLoadingDialog();
                        tvUpload.post(new Runnable() {
                            @Override
                            public void run() {
                                showMessage("压缩视频失败");
                            }
                        });
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
            } else {//视频小于10m 直接上传
                mBuilder.addFormDataPart("type", "1");
                mBuilder.addFormDataPart("video", new File(userVideoPath).getAbsolutePath(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), new File(userVideoPath)));
                commit(mBuilder);
            }
        } else {
            mBuilder.addFormDataPart("type", "0");
            // The add tile has an empty URL and is skipped. Part names follow list positions, so
            // three images ahead of the tile are sent as img1, img2 and img3.
            for (int i = 0; i < picBeanList.size(); i++) {
                if (!TextUtils.isEmpty(picBeanList.get(i).getUrl())) {
                    File file = new File(picBeanList.get(i).getUrl());
                    mBuilder.addFormDataPart("img" + (i + 1), file.getAbsolutePath(),
                            RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
            }
            commit(mBuilder);
        }
    }

    /**
     * Shared last step of every upload path. It adds the chosen type, the second-level type when
     * one is selected, and the text, then hands the built body to the presenter.
     * selectedMaterialBean must be non-null, and onTvUploadClicked checks this before any path
     * gets here.
     */
    private void commit(MultipartBody.Builder mBuilder) {
        mBuilder.addFormDataPart("materialId", selectedMaterialBean.getId() + "");
        if (selectedSonMaterialBean != null)
            mBuilder.addFormDataPart("secondMaterialId", selectedSonMaterialBean.getId() + "");
        mBuilder.addFormDataPart("content", etContent.getText().toString());
        MultipartBody build = mBuilder.build();
        presenter.sendMaterial(build);
    }

    @OnClick(R2.id.ll_material_type)
    public void onLLMaterialTypeClicked() {
        //popwindown添加布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pupwindown_list, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != TypePopWindow) {
                    TypePopWindow.dissmiss();
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView list = contentView.findViewById(R.id.rv_list);
        list.setLayoutManager(linearLayoutManager);
        // A new popup and adapter are built on each click, over whatever materialBeans holds at
        // that moment.
        TypeAdapter typeAdapter = new TypeAdapter(R.layout.item_material_type, materialBeans);
        list.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Picking a type asks the presenter for its second-level types and drops any
                // earlier second-level choice. The list is emptied now and refilled when
                // getSonMaterialList answers.
                presenter.sonMaterialList(CommentUtils.getInstance().getUserBean().getSessionId(), materialBeans.get(position).getId());
                selectedMaterialBean = materialBeans.get(position);
                selectedSonMaterialBean = null;
                sonMaterialBeans.clear();
                tv_material_type.setText(selectedMaterialBean.getName());
                tv_sonmaterial_type.setText("请选择");
                if (TypePopWindow != null)
                    TypePopWindow.dissmiss();
            }
        });
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(listener);
        TypePopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)//设置半透明背景
                .create().showAtLocation(ll_material_type, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R2.id.ll_sonmaterial_type)
    public void onLLSonMaterialTypeClicked() {
        //popwindown添加布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pupwindown_list, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != SonTypePopWindow) {
                    SonTypePopWindow.dissmiss();
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView list = contentView.findViewById(R.id.rv_list);
        list.setLayoutManager(linearLayoutManager);
        SonTypeAdapter typeAdapter = new SonTypeAdapter(R.layout.item_material_type, sonMaterialBeans);
        list.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only records the choice and shows its name; no further request is made.
                selectedSonMaterialBean = sonMaterialBeans.get(position);
                tv_sonmaterial_type.setText(sonMaterialBeans.get(position).getName());
                if (SonTypePopWindow != null)
                    SonTypePopWindow.dissmiss();
            }
        });
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(listener);
        SonTypePopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)//设置半透明背景
                .create().showAtLocation(ll_material_type, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void getSonMaterialList(List<SonMaterialBean> sonMaterialBeanList) {
        // An empty or null answer hides the second-level row and leaves sonMaterialBeans
        // untouched. After a type pick that list is already empty, so upload then needs no
        // second-level choice.
        if (sonMaterialBeanList == null || sonMaterialBeanList.size() == 0) {
            ll_sonmaterial_type.setVisibility(View.GONE);
        } else {
            ll_sonmaterial_type.setVisibility(View.VISIBLE);
            sonMaterialBeans.clear();
            sonMaterialBeans.addAll(sonMaterialBeanList);
        }
    }

    @Override
    public void getMaterialList(List<MaterialBean> materialBeanList) {
        if (materialBeanList != null) {
            // Appends rather than replaces, and a null answer leaves the list as it was.
            this.materialBeans.addAll(materialBeanList);
        }
    }

    @Override
    public void sendSucessful() {
        showMessage("上传成功");
        // Posts a MaterialNewbean event for any subscriber, then closes the screen.
        EventBus.getDefault().post(new MaterialNewbean());
        finish();
    }
}
