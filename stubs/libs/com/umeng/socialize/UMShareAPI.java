// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (not served; these machines have no QQ or
// WeChat): getPlatformInfo signs in at once with a user fixed per platform (uid "qq-user-1" or
// "weixin-user-1", with openid, unionid, name, gender and iconurl), logged under the tag "UMShare"
// and answered onStart then onComplete on the main thread. No platform screen is opened, so there is
// no activity result or state to keep.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {
    private static final String TAG = "UMShare";
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> user = userOf(platform);
        Log.i(TAG, "sign-in with " + platform + ": " + user);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, user);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }

    private static Map<String, String> userOf(SHARE_MEDIA platform) {
        String name = platform.name().toLowerCase(Locale.ROOT);
        Map<String, String> user = new HashMap<>();
        user.put("uid", name + "-user-1");
        user.put("openid", name + "-openid-1");
        user.put("unionid", name + "-user-1");
        user.put("name", name + " user 1");
        user.put("gender", "男");
        user.put("iconurl", "https://" + name + ".example/avatar/1.png");
        return user;
    }
}
