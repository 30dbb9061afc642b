/*
 * Lazily builds the VideoApi service on the first call and hands the same instance back on every
 * later call.
 */
package com.velvilin.library_home.net;

import com.velvilin.base.net.client.KRetrofitFactory;

public class VideoNetUtils {
    private static VideoApi videoApi;


    public static VideoApi getVideoApi() {
        if (videoApi == null) {
            videoApi = KRetrofitFactory.createService(VideoApi.class);
        }
        return videoApi;
    }
}
