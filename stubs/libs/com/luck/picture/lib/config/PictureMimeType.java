// Stand-in for PictureSelector v2's com.luck.picture.lib.config.PictureMimeType (not usable here: its
// dependencies are not served): the kinds of media a gallery opens on.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
