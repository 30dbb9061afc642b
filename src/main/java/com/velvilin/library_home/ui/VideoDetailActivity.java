/*
 * Plays one video and shows its title, time, read count, like count and comments. From here the
 * user can comment, like or unlike, download the file, and (as owner) open the upload screen to
 * edit. getData reads the id from the extras and asks the presenter for the detail. getDetailInfo
 * fills the views and stores the bean. newInfo and sendSucess fetch the detail again, so the
 * screen redraws from the server's data. A VideoSendSucess event closes the screen.
 */
package com.velvilin.library_home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.SoftKeyBoardListener;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.adapter.CommentAdapter;
import com.velvilin.library_home.bean.VideoDetailBean;
import com.velvilin.library_home.bean.VideoSendSucess;
import com.velvilin.library_home.contract.VideoDetailContact;
import com.velvilin.library_home.presenter.VideoDetailPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@Route(path = "/home/VideoDetailActivity")
public class VideoDetailActivity extends BaseMvpActivity<VideoDetailPresenter> implements VideoDetailContact.View {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    /**
     * A dueeeke VideoView player that plays in place, unlike the JZ player on the list screen.
     */
    @BindView(R2.id.jz_video)
    VideoView jzVideo;
    @BindView(R2.id.iv_video_read)
    ImageView ivVideoRead;
    @BindView(R2.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R2.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R2.id.tv_video_read)
    TextView tvVideoRead;
    @BindView(R2.id.tv_video_pinglun)
    TextView tvVideoPinglun;
    @BindView(R2.id.rv_comment)
    RecyclerView rvComment;

    private CommentAdapter adapter;
    /**
     * Backs the CommentAdapter and is refilled in place on each detail load.
     */
    private List<VideoDetailBean.CommmentPage.CommentUser> list = new ArrayList<>();
    @BindView(R2.id.tv_shuosm)
    TextView tvShuosm;
    @BindView(R2.id.tv_send)
    TextView tvSend;
    @BindView(R2.id.cb_zan)
    ImageView cb_zan;
    /**
     * Set once from the extras and used for every later request for the detail.
     */
    private int videoId;
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.ll_input)
    FrameLayout llInput;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.tv_dianzan)
    TextView tv_dianzan;
    /**
     * Null until the first getDetailInfo; onViewClicked checks it before using it.
     */
    private VideoDetailBean videoDetailBean;

    @Override
    public VideoDetailPresenter getPresenter() {
        return new VideoDetailPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        adapter = new CommentAdapter(R.layout.item_comment_video, list);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(adapter);

    }

    @Override
    public void initLinsenterner() {
        // Hiding the keyboard also hides the comment input; showing it does nothing.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                llInput.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, no detail is requested and videoDetailBean stays null. The click
        // handlers that read it do nothing until getDetailInfo has run.
        if (bundle != null) {
            videoId = bundle.getInt("VIDEOCENTERID");
            presenter.detail(CommentUtils.getInstance().getUserBean().getSessionId(), videoId, 1);
        }

    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R2.id.iv_more)
    public void onIvMoreClicked() {
        Bundle bundle = new Bundle();
        // Passes the loaded detail under the key "videoDetail"; getDetailInfo shows ivMore only
        // when the video's account id matches the current user.
        bundle.putSerializable("videoDetail", videoDetailBean);
        startIntent("/home/UploadVideoActivity",bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.tv_shuosm, R2.id.tv_send, R2.id.cb_zan, R2.id.iv_load, R2.id.tv_load})
    public void onViewClicked(View view) {
        int id = view.getId();
        // tv_shuosm can open the input before the detail loads; every other button needs the bean.
        if (videoDetailBean == null && id != R.id.tv_shuosm) {
            return;
        }
        if (id == R.id.tv_shuosm) {
            llInput.setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_send) {
            // The input closes before the empty check, so an empty send closes the box and shows
            // the message.
            llInput.setVisibility(View.GONE);
            if (TextUtils.isEmpty(et_content.getText().toString())) {
                showMessage("评论不能为空");
                return;
            }
            presenter.sendComment(CommentUtils.getInstance().getUserBean().getSessionId(), 3, videoDetailBean.getId(), et_content.getText().toString());

        } else if (id == R.id.cb_zan) {
            // Works as a toggle: a liked video sends interactionDelete, otherwise interactionSave.
            if (videoDetailBean.isZan()) {
                presenter.interactionDelete(CommentUtils.getInstance().getUserBean().getSessionId(), 1, 3, videoDetailBean.getId());
            } else {
                presenter.interactionSave(CommentUtils.getInstance().getUserBean().getSessionId(), 1, 3, videoDetailBean.getId());
            }

        } else if (id == R.id.iv_load || id == R.id.tv_load) {
            // downloadFile's callbacks close this dialog on the UI thread, whether the download
            // succeeds or fails.
            showLoadingDialog();
            downloadFile("https://video-storage.example/" + videoDetailBean.getVideo());
        }
    }


    /**
     * 视频详情信息
     *
     * @param videoDetailBean
     */
    @Override
    public void getDetailInfo(VideoDetailBean videoDetailBean) {
        // The player is set up only when there is a video path; the text and comments below are
        // filled either way.
        if (!TextUtils.isEmpty(videoDetailBean.getVideo())) {
            jzVideo.setUrl("https://video-storage.example/" + videoDetailBean.getVideo());
            StandardVideoController controller = new StandardVideoController(this);
            controller.addDefaultControlComponent("", false);
            jzVideo.setVideoController(controller);
            jzVideo.start();
        }


        tvVideoTitle.setText(videoDetailBean.getName());
        tvVideoTime.setText(videoDetailBean.getCreateTime());

        // Adding "" makes the count a String; setText with an int would look it up as a string
        // resource id.
        tvVideoRead.setText(videoDetailBean.getReadCount() + "");
        list.clear();
        list.addAll(videoDetailBean.getCommentPage().getList());
        adapter.notifyDataSetChanged();
        tv_dianzan.setText(videoDetailBean.getZanCount() + "");
        if (videoDetailBean.isZan()) {
            cb_zan.setImageResource(R.mipmap.share_dz_pre);

        } else {
            cb_zan.setImageResource(R.mipmap.share_dz);

        }
        // Stored only after the views are updated; from here on the action buttons work.
        this.videoDetailBean = videoDetailBean;
        if (this.videoDetailBean.getAccountId() == CommentUtils.getInstance().getUserBean().getId()) {
            ivMore.setVisibility(View.VISIBLE);
        } else {
            ivMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void newInfo(int type) {
        // Fetches the detail again so the like icon and count match the server; the message is
        // shown only for type 0.
        presenter.detail(CommentUtils.getInstance().getUserBean().getSessionId(), videoId, 1);
        if (type == 0) {
            showMessage("点赞成功");
        }
    }

    @Override
    public void sendSucess() {
        // Fetches the detail again to show the new comment, and clears the typed text.
        presenter.detail(CommentUtils.getInstance().getUserBean().getSessionId(), videoId, 1);
        et_content.setText("");
        showMessage("发送成功");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            VideoDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            //竖屏
            VideoDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume follow the activity's lifecycle; the player is released in onDestroy.
        jzVideo.pause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        jzVideo.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        jzVideo.release();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void onEvent(VideoSendSucess videoSendSucess) {
        // Any posted VideoSendSucess closes this screen, and VideoCenterActivity reloads its list
        // on the same event.
        finish();
    }

    @Override
    public void onBackPressed() {
        // VideoView.onBackPressed returns true when the player handled the press itself.
        if (jzVideo.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Downloads with OkHttp's enqueue, whose callbacks run off the main thread, so the dialog and
     * messages go through runOnUiThread. A status outside the success range closes the response
     * and goes through onFailure.
     */
    private void downloadFile(String url) {
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    showMessage("保存失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Saves into DCIM/Camera on external storage and creates the folder if needed. The
                // file name is the text after the last "/", so ".../clips/a.mp4" becomes "a.mp4".
                File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + File.separator + "Camera");
                dir.mkdirs();
                File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
                // Both streams close automatically. The file is copied in 2048-byte chunks, and a
                // copy that fails partway deletes the partial file.
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[2048];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                } catch (IOException e) {
                    file.delete();
                    onFailure(call, e);
                    return;
                }
                // Asks the media scanner to index the new file so other apps can see it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    showMessage("保存成功");
                });
            }
        });
    }
}
