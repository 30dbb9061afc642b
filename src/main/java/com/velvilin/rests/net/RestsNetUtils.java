/*
 * Creates the RestsApi service from the shared Retrofit factory on the first getMallApi call and
 * returns that same instance afterward.
 */
package com.velvilin.rests.net;

import com.velvilin.base.net.client.KRetrofitFactory;

/**
 * 获取 Api
 */
public class RestsNetUtils {

    private static RestsApi restsApi;

    public static RestsApi getMallApi() {

        if (restsApi == null) {
            restsApi = KRetrofitFactory.createService(RestsApi.class);
        }
        return restsApi;
    }
}
