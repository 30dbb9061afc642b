/*
 * Screen for creating or editing a video entry: the user picks one video from the gallery, enters
 * a title and chooses a category, and the upload button sends a multipart form through the
 * presenter. getData fills a one-slot list in which type 0 is an empty add placeholder and type 1
 * is a chosen video. Item clicks, the delete button and onActivityResult swap that slot between
 * the two states. When the intent carries a VideoDetailBean, the screen starts in edit mode with
 * the remote video, title and category filled in, and the form goes to updateVideo with the entry
 * id instead of sendVideo.
 */
package com.velvilin.library_home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.bean.PicBean;
import com.example.library_comment.bean.TypeBean;
import com.example.library_comment.dialog.QueRenDialog;
import com.example.library_comment.utils.CommentUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvilin.base.glide.GlideEngine;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.base.util.ToastUtils;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.adapter.MaterialListPic2Adapter;
import com.velvilin.library_home.adapter.VideoTypeAdapter;
import com.velvilin.library_home.bean.VideoDetailBean;
import com.velvilin.library_home.bean.VideoSendSucess;
import com.velvilin.library_home.contract.UploadVideoContact;
import com.velvilin.library_home.presenter.UploadVideoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/home/UploadVideoActivity")
public class UploadVideoActivity extends BaseMvpActivity<UploadVideoPresenter> implements UploadVideoContact.View {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_content_length)
    TextView tv_content_length;
    @BindView(R2.id.rv_pic)
    RecyclerView rvPic;
    private MaterialListPic2Adapter materialListPicAdapter;
    /**
     * Slot list shown by rvPic, holding one PicBean at a time: type 0 for the add placeholder,
     * type 1 for a picked or remote video. onTvUploadClicked and onViewClicked read only index 0.
     */
    private List<PicBean> picBeanList = new ArrayList<>();
    private List<TypeBean> typeBeanList = new ArrayList<>();
    CustomPopWindow popWindow;
    /**
     * Set once a video comes back from the picker. While it is still false and index 0 holds a
     * type 1 slot, back leaves without asking for confirmation.
     */
    private boolean isChangeVideo = false;
    @BindView(R2.id.tv_material_type)
    TextView tv_material_type;
    @BindView(R2.id.ll_material_type)
    LinearLayout ll_material_type;
    CustomPopWindow TypePopWindow;
    /**
     * Non-null only when the launching intent carried a deserializable "videoDetail" extra. Its
     * presence switches getData, sendSucessful and onTvUploadClicked into edit behaviour.
     */
    private VideoDetailBean videoDetailBean;
    @BindView(R2.id.tv_upload)
    TextView tv_upload;
    /**
     * Category sent as brandType. It stays null until the user picks one or edit mode fills it in,
     * and upload refuses to go on while it is null.
     */
    private TypeBean seletedType;
    @BindView(R2.id.tv_title)
    TextView tv_title;

    @Override
    public UploadVideoPresenter getPresenter() {
        return new UploadVideoPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_upload_video;
    }

    @Override
    public void initView() {

        materialListPicAdapter = new MaterialListPic2Adapter(R.layout.comment_item_material_list_pic, picBeanList);
        // Three-column grid for the slot tiles.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvPic.setLayoutManager(layoutManager);
        rvPic.setAdapter(materialListPicAdapter);

    }

    @Override
    public void initLinsenterner() {
        materialListPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the placeholder (type 0) reacts to a tap by opening the bottom sheet;
                // tapping a chosen video does nothing.
                switch (picBeanList.get(position).getType()) {
                    case 0://上传
                        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_select_video, null);
                        handleLogic(popView);
                        // Stored in popWindow so the sheet buttons wired by handleLogic can
                        // dismiss it; they read the field at click time, after this assignment has
                        // run.
                        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setView(popView)
                                .enableBackgroundDark(true)
                                .create()
                                .showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    case 1://展示
                        break;
                }
            }
        });

        materialListPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Deleting puts a fresh placeholder back, so the list keeps exactly one slot and
                // index 0 stays valid for the upload and back checks.
                if (view.getId() == R.id.iv_delet) {//移除
                    picBeanList.remove(position);
                    picBeanList.add(new PicBean(0, ""));
                    materialListPicAdapter.notifyDataSetChanged();
                }

            }
        });


        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter shows the current length over 20; typing five characters, for example,
                // shows 5/20.
                if (s == null || s.length() == 0) {
                    tv_content_length.setText("0/20");
                } else {
                    tv_content_length.setText(s.length() + "/20");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


    }


    /**
     * Wires both sheet buttons to one listener. Every click dismisses the sheet, and only the
     * video button then launches the picker, so cancel just closes it.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                }

                if (v.getId() == R.id.tv_video) {
                    // Request code CHOOSE_REQUEST must match the case in onActivityResult. maxSelectNum(1)
                    // keeps the result to a single video.
                    PictureSelector.create(UploadVideoActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }

            }
        };
        contentView.findViewById(R.id.tv_video).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(listener);
    }

    @Override
    public void getData() {

        // The placeholder goes in first so a new upload starts with the add tile; edit mode below
        // clears it.
        picBeanList.add(new PicBean(0, ""));

        // Category options for the type popup. The int is what upload sends as brandType, so it
        // has to agree with the codes in the switch further down.
        typeBeanList.add(new TypeBean("活动", 0));
        typeBeanList.add(new TypeBean("产品 ", 1));
        typeBeanList.add(new TypeBean("旅游 ", 2));
        typeBeanList.add(new TypeBean("会议", 3));
        typeBeanList.add(new TypeBean("其他", 4));


        // Extras alone switch the title and button text; the fill-in below also needs the
        // videoDetail entry to be non-null.
        Bundle extra = getIntent().getExtras();

        if (extra != null) {
            videoDetailBean = (VideoDetailBean) extra.getSerializable("videoDetail");
            tv_title.setText("编辑视频");
            tv_upload.setText("保存");
        }

        if (videoDetailBean != null) {
            etContent.setText(videoDetailBean.getName());

            if (videoDetailBean.getName() == null || videoDetailBean.getName().length() == 0) {
                tv_content_length.setText("0/20");
            } else {
                tv_content_length.setText(videoDetailBean.getName().length() + "/20");
            }

            // Empties the list, dropping the placeholder, so the remote video becomes the only
            // slot.
            picBeanList.removeAll(picBeanList);

            // The stored video value is prefixed with an http address, which makes the slot url
            // contain "http". Upload therefore skips re-sending the file unless the user picks a
            // new one.
            picBeanList.add(new PicBean(1, "https://video-storage.example/" + videoDetailBean.getVideo()));

            String typeStr = "";

            // Maps brandType codes 0 to 4 to their labels; any other code leaves an empty label
            // but still becomes the selected type below.
            switch (videoDetailBean.getBrandType()) {

                case 0:
                    typeStr = "活动";
                    break;
                case 1:
                    typeStr = "产品";
                    break;
                case 2:
                    typeStr = "旅游";
                    break;
                case 3:
                    typeStr = "会议";
                    break;
                case 4:
                    typeStr = "其他";
                    break;

            }
            tv_material_type.setText(typeStr);

            // Filling in the selection means an edit can be saved without reopening the category
            // popup.
            seletedType = new TypeBean(typeStr, videoDetailBean.getBrandType());

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick does not return RESULT_OK and leaves the slot untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // Marks the video as changed, so back asks for confirmation even though the
                    // slot now holds a video.
                    isChangeVideo = true;

                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<PicBean> adapterList = new ArrayList<>();

                    for (int i = 0; i < selectList.size(); i++) {
                        adapterList.add(new PicBean(1, selectList.get(i).getRealPath()));
                    }

                    // Replaces the last entry, which is the placeholder the user tapped, with the
                    // picked media. With maxSelectNum(1), the list goes back to one slot.
                    picBeanList.remove(picBeanList.size() - 1);
                    picBeanList.addAll(adapterList);

                    materialListPicAdapter.notifyDataSetChanged();
                    break;
            }
        }


    }


    @OnClick(R2.id.iv_back)
    public void onViewClicked() {

        // Leaves at once only when an existing video is shown untouched, as in edit mode before
        // any pick. A placeholder slot or a fresh pick opens the confirm dialog instead, and its
        // confirm calls finish.
        if (!isChangeVideo && picBeanList.get(0).getType() != 0) {
            finish();
            return;
        }

        QueRenDialog queRenDialog = new QueRenDialog(mContext, new QueRenDialog.Onclick() {
            @Override
            public void onQueren() {
                finish();
            }
        });

        queRenDialog.show("还未保存，是否确认要离开？", "确定");


    }


    @OnClick(R2.id.ll_material_type)
    public void onLLMaterialTypeClicked() {

        // Rebuilds the popup and its adapter on every tap, all backed by the shared typeBeanList.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pupwindown_list, null);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TypePopWindow != null) {
                    TypePopWindow.dissmiss();
                }
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        RecyclerView rv_list = contentView.findViewById(R.id.rv_list);

        rv_list.setLayoutManager(layoutManager);

        VideoTypeAdapter materialTypeAdapter = new VideoTypeAdapter(R.layout.item_material_type, typeBeanList);
        rv_list.setAdapter(materialTypeAdapter);

        // Picking a row updates the label and seletedType, then closes the popup through the field
        // that is assigned at the end of this method.
        materialTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                tv_material_type.setText(typeBeanList.get(position).getName());
                seletedType = typeBeanList.get(position);

                if (TypePopWindow != null) {
                    TypePopWindow.dissmiss();
                }

            }
        });


        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(listener);

        TypePopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView).enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create()//创建PopupWindow
                .showAtLocation(ll_material_type, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


    }

    @Override
    public void sendSucessful() {

        // Only edit mode posts VideoSendSucess on EventBus before closing; a new upload just
        // finishes.
        if (videoDetailBean != null) {
            EventBus.getDefault().post(new VideoSendSucess());
            finish();
        } else {
            finish();
        }

    }


    @OnClick(R2.id.tv_upload)
    public void onTvUploadClicked() {

        // Checks run in this order: category, then title, then video. The first failure shows a
        // toast and stops.
        if (seletedType == null) {
            ToastUtils.showToast(UploadVideoActivity.this, "您还未选择分类");
            return;
        }

        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.showToast(UploadVideoActivity.this, "您还未编辑标题");
            return;
        }


        if (picBeanList.get(0).getType() == 0) {
            ToastUtils.showToast(UploadVideoActivity.this, "您还未上传视频");
            return;
        }


        //编辑视频
        if (videoDetailBean != null) {

            MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
            requestBody.addFormDataPart("sessionId", CommentUtils.getInstance().getUserBean().getSessionId());


            //只有本地视频才需要上传文件
            if (!picBeanList.get(0).getUrl().contains("http")) {
                // The file part uses the local path both as its filename, via getAbsolutePath, and
                // as the body source, alongside type 1.
                requestBody.addFormDataPart("type", "1");
                requestBody.addFormDataPart("video", new File(picBeanList.get(0).getUrl()).getAbsolutePath(), RequestBody.create(MediaType.parse("multipart/form-data"), new File(picBeanList.get(0).getUrl())));
            }

            // brandType goes as the category's int code in text form, for example "2".
            requestBody.addFormDataPart("brandType", seletedType.getType() + "");
            requestBody.addFormDataPart("name", etContent.getText().toString());
            // videoId names the entry being edited; it is the only part that separates this form
            // from the new-upload form below.
            requestBody.addFormDataPart("videoId", videoDetailBean.getId() + "");

            MultipartBody build = requestBody.build();

            // Hands the finished form to the presenter's update call.
            presenter.updateVideo(build);

        } else {

            MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
            requestBody.addFormDataPart("sessionId", CommentUtils.getInstance().getUserBean().getSessionId());


            // A new upload attaches the file whenever the path is local. Remote paths send
            // no "type" or "video" part.
            if (!picBeanList.get(0).getUrl().contains("http")) {
                requestBody.addFormDataPart("type", "1");

                requestBody.addFormDataPart("video", new File(picBeanList.get(0).getUrl()).getAbsolutePath(), RequestBody.create(MediaType.parse("multipart/form-data"), new File(picBeanList.get(0).getUrl())));
            }

            requestBody.addFormDataPart("brandType", seletedType.getType() + "");
            requestBody.addFormDataPart("name", etContent.getText().toString());

            MultipartBody build = requestBody.build();

            // Same form without videoId, sent through the presenter's new-upload call.
            presenter.sendVideo(build);
        }


    }
}
