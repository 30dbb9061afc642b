/*
 * Keeps one MaterialApi, created through KRetrofitFactory on the first request and reused on every
 * later call.
 */
package com.velvilin.library_home.net;

import com.velvilin.base.net.client.KRetrofitFactory;

public class MaterialNetUtils {
    private static MaterialApi materialApi;


    public static MaterialApi getMaterialApi() {
        if (materialApi == null) {
            materialApi = KRetrofitFactory.createService(MaterialApi.class);
        }
        return materialApi;
    }

}
