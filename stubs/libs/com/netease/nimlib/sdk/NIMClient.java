// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.NIMClient (no usable build is served; the
// real one is a cloud client): configures and initialises the in-memory NimCloud and hands out its
// services. getStatus() tells whether the SDK is initialised (not INVALID) and logged in (LOGINED).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;

public final class NIMClient {
    private static final AuthServiceImpl AUTH_SERVICE = new AuthServiceImpl();
    private static final ChatRoomServiceImpl CHAT_ROOM_SERVICE = new ChatRoomServiceImpl();

    private NIMClient() {
    }

    /** A new process: nothing is logged in or observed until initSDK; info, if given, logs in then. */
    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NimCloud.configure(info);
    }

    public static void initSDK() {
        NimCloud.initialise();
    }

    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class || clazz == AuthServiceObserver.class) {
            return clazz.cast(AUTH_SERVICE);
        }
        if (clazz == ChatRoomService.class) {
            return clazz.cast(CHAT_ROOM_SERVICE);
        }
        throw new IllegalArgumentException("no such service: " + clazz.getName());
    }

    public static StatusCode getStatus() {
        return NimCloud.getStatus();
    }
}
