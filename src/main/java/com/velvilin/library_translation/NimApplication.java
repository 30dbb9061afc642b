package com.velvilin.library_translation;

import android.content.Context;

import androidx.multidex.MultiDex;
import com.velvilin.base.appContext.BaseAppContext;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;

/**
 * Application that configures the NIM SDK in every process (SplashActivity initialises it once the
 * user has agreed to the privacy terms) and the UIKit only in the main process.
 */
public class NimApplication extends BaseAppContext {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // With null LoginInfo the SDK starts without logging in.
        NIMClient.config(this, loginInfo(), options());
        MultiDex.install(this);
        // Other processes of the app get the SDK but not the UIKit.
        if (NIMUtil.isMainProcess(this)) {
            initUiKit();
        }
        // getContext returns null until onCreate reaches this line.
        context = getApplicationContext();
    }

    public static Context getContext(){
        return context;
    }

    // SDK 初始化选项
    private SDKOptions options() {
        SDKOptions options = new SDKOptions();
        options.preloadAttach = true;
        return options;
    }

    // 初始化UIKit模块
    private void initUiKit() {
        // 初始化
        NimUIKit.init(this);
    }

    // 不提供登录信息，返回 null
    private LoginInfo loginInfo() {
        return null;
    }
}
