// Stand-in for the NetEase IM UIKit's com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase
// (never published): only the longest edge of an image message's thumbnail, half the screen width.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.res.Resources;

public abstract class MsgViewHolderThumbBase {

    public static int getImageMaxEdge() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / 2;
    }
}
