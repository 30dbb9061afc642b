// Stand-in for DKPlayer's com.dueeeke.videoplayer.player.VideoView (old package name, not served):
// hands on to the served xyz.doikki.android.dkplayer 3.3.7 VideoView.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends xyz.doikki.videoplayer.player.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
