/*
 * Lazily creates the HomeApi proxy on the first call and returns that same instance on every later
 * call.
 */
package com.velvilin.library_home.net;

import com.velvilin.base.net.client.KRetrofitFactory;

public class HomeNetUtils {
    private static HomeApi loginApi;


    public static HomeApi getHomeApi() {
        if (loginApi == null) {
            loginApi = KRetrofitFactory.createService(HomeApi.class);
        }
        return loginApi;
    }
}
