/*
 * Keeps one lazily built Retrofit service for RecordsApi. It is created through KRetrofitFactory
 * on the first getHomeApi call and the stored instance is returned afterwards.
 */
package com.velvilin.library_records_center.net;

import com.velvilin.base.net.client.KRetrofitFactory;

public class RecordsNetUtils {
    private static RecordsApi recordsApi;

    public static RecordsApi getHomeApi() {
        if (recordsApi == null) {
            recordsApi = KRetrofitFactory.createService(RecordsApi.class);
        }
        return recordsApi;
    }
}
