// Stand-in for DKPlayer's com.dueeeke.videocontroller.StandardVideoController (old package name, not
// served): hands on to the served xyz.doikki.android.dkplayer 3.3.7 StandardVideoController.
package com.dueeeke.videocontroller;

import android.content.Context;

public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }
}
