/*
 * Builds the NIM SDK options: the storage root, message, read-receipt and thumbnail behaviour, and
 * a server address and app key taken from the privatization config when it supplies them.
 * getSDKOptions is the entry point; it calls getAppCacheDir for the storage root and
 * configServerAddress for the overrides. createNosTokenScene separately builds a NOS token expiry
 * configuration with day-based lifetimes per scene.
 */
package com.velvilin.library_translation;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.NosTokenSceneConfig;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.velvilin.library_translation.contract.DemoCache;
import com.velvilin.library_translation.contract.DemoPrivatizationConfig;

import java.io.IOException;

/**
 * 网易云信 SDK 的选项配置.
 */
public class NimSDKOptionConfig {
    // 测试用的 NOS token 场景 key
    public static final String TEST_NOS_SCENE_KEY = "test_nos_scene_key";

    /**
     * 配置 SDK 的 SDKOptions
     */
    public static SDKOptions getSDKOptions(Context context) {
        // Example: if the external cache directory resolves to /data/app/cache, sdkStorageRootPath
        // becomes /data/app/cache/nim.
        SDKOptions options = new SDKOptions();

        // 应用存储目录
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";
        // 是否预加载消息附件
        options.preloadAttach = true;
        // IM消息的缩略图尺寸
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();
        // 是否开启会话已读回执
        options.sessionReadAck = true;
        // 是否开启Gif图片动画效果
        options.animatedImageThumbnailEnabled = true;
        // 异步初始化SDK
        options.asyncInitSDK = true;
        // 不启用精简 IM 模式
        options.reducedIM = false;
        // 不检查集成配置
        options.checkManifestConfig = false;
        // 开启群消息ACK功能
        options.enableTeamMsgAck = true;
        // 设置撤回消息时是否需要减少未读计数
        options.shouldConsiderRevokedMessageUnreadCount = true;
        // 设置服务器地址
        configServerAddress(options, context);
        options.loginCustomTag = "登录自定义字段";

        options.useXLog = false;
        return options;
    }

    private static NosTokenSceneConfig createNosTokenScene() {
        NosTokenSceneConfig config = new NosTokenSceneConfig();
        // 设置IM默认场景过期时间，单位为天。
        config.updateDefaultIMSceneExpireTime(1);
        // 更新默认Profile场景过期时间，单位为天。
        config.updateDefaultProfileSceneExpireTime(2);
        // 增加自定义NOS token场景过期时间，单位为天，此处为测试场景举例。
        config.appendCustomScene(TEST_NOS_SCENE_KEY, 4);
        return config;
    }

    public static String getAppCacheDir(Context context) {
        // Starts as null, so that both a missing cache directory and an IOException from
        // getCanonicalPath fall through to the package-named fallback directory.
        String storageRootPath = null;

        try {
            // 优先使用应用的外部缓存目录
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            // The exception is only printed, so storageRootPath stays null and the fallback path
            // is returned.
            e.printStackTrace();
        }

        // 否则使用外部存储下以包名命名的目录
        return TextUtils.isEmpty(storageRootPath) ? Environment.getExternalStorageDirectory() + "/" + DemoCache.getContext().getPackageName() : storageRootPath;
    }

    private static void configServerAddress(final SDKOptions options, final Context context) {
        // Each override applies only when the privatization config supplies a value. A null
        // ServerAddresses or an empty app key leaves the existing SDK setting in place.
        ServerAddresses serverAddresses = DemoPrivatizationConfig.getServerAddresses(context);
        if (serverAddresses != null) {
            options.serverConfig = serverAddresses;
        }
        String appKey = DemoPrivatizationConfig.getAppKey(context);
        if (!TextUtils.isEmpty(appKey)) {
            options.appKey = appKey;
        }
    }
}
