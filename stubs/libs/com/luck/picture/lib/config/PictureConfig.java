// Stand-in for PictureSelector v2's com.luck.picture.lib.config.PictureConfig (not usable here: its
// dependencies are not served): the request code and selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
