// Stand-in for PictureSelector v2's com.luck.picture.lib.PictureSelector (not usable here: its
// dependencies are not served). openGallery(..).forResult(code) starts the system picker
// (PictureSelectionModel); obtainMultipleResult turns the picker's result into LocalMedia files
// following the options of that last request. externalPictureVideo plays a video in a full-screen dialog.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static PictureSelectionModel lastRequest;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (lastRequest == null) {
            return new ArrayList<>();
        }
        return lastRequest.readResult(data);
    }

    public void externalPictureVideo(String path) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final VideoView videoView = new VideoView(activity);
        MediaController controller = new MediaController(activity);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoPath(path);
        dialog.setContentView(videoView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                videoView.stopPlayback();
            }
        });
        dialog.show();
        videoView.start();
    }

    static void setLastRequest(PictureSelectionModel request) {
        lastRequest = request;
    }
}
