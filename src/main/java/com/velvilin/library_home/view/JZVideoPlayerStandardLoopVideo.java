/*
 * A JzvdStd player that loops: when playback ends, it runs the base completion handling and then
 * starts the same video again.
 */
package com.velvilin.library_home.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class JZVideoPlayerStandardLoopVideo extends JzvdStd {

    public JZVideoPlayerStandardLoopVideo(Context context) {
        super(context);
    }

    public JZVideoPlayerStandardLoopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Calling super first keeps the base end-of-play handling before playback restarts.
        startVideo();
    }
}
