/*
 * Plays one video, whose path comes from the launching intent, with the player library's standard
 * controls, starting playback as soon as the view is set up and tying pause, release and the back
 * key to the activity's lifecycle.
 */
package com.velvilin.library_home.ui;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_home.R;

public class VideoPlayActivity extends BaseActivity {

    private VideoView videoView;
    private String videoPath;

    @Override
    public int getView() {
        return R.layout.home_activity_video_play;
    }

    @Override
    public void getData() {
        videoPath = getIntent().getStringExtra("videoPath");
    }

    @Override
    public void initView() {
        videoView = findViewById(R.id.video_view);
        // setUrl reads videoPath, so this relies on getData having filled it from the "videoPath"
        // extra.
        videoView.setUrl(videoPath);
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false);
        videoView.setVideoController(controller);
        videoView.start();
    }

    @Override
    public void initLinsenterner() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first; when it reports having handled it, the activity
        // stays open.
        if (videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
