// Stand-in for PictureSelector v2's com.luck.picture.lib.engine.ImageEngine (not usable here: its
// dependencies are not served): how the library's own grid loads thumbnails. The system picker that
// this stand-in opens draws its own, so only the basic loader is declared.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
