/*
 * Lazily creates the MallApi service once through KRetrofitFactory and hands the same cached
 * instance to each later caller.
 */
package com.velvilin.library_purchase_mall.net;

import com.velvilin.base.net.client.KRetrofitFactory;

public class MallNetUtils {
    /**
     * Held in a static field, so one instance lives for the whole process.
     */
    private static MallApi loginApi;

    public static MallApi getMallApi() {
        if (loginApi == null) {
            loginApi = KRetrofitFactory.createService(MallApi.class);
        }
        return loginApi;
    }
}
