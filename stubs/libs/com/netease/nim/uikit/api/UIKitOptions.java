// Stand-in for the NetEase IM UIKit's com.netease.nim.uikit.api.UIKitOptions (never published): the
// UIKit's start-up options the app sets.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
}
