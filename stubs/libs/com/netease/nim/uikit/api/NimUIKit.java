// Stand-in for the NetEase IM UIKit's com.netease.nim.uikit.api.NimUIKit (never published): keeps the
// context, options and earphone mode it is given; the app uses none of the UIKit's screens.
package com.netease.nim.uikit.api;

import android.content.Context;

public final class NimUIKit {
    private static Context context;
    private static UIKitOptions options;
    private static boolean earPhoneModeEnable;

    private NimUIKit() {
    }

    public static void init(Context context) {
        init(context, new UIKitOptions());
    }

    public static void init(Context context, UIKitOptions options) {
        NimUIKit.context = context.getApplicationContext();
        NimUIKit.options = options;
    }

    public static void setEarPhoneModeEnable(boolean enable) {
        earPhoneModeEnable = enable;
    }
}
