/*
 * Creates the CommentApi implementation through KRetrofitFactory on the first call, then returns
 * that cached instance on every later call.
 */
package com.example.library_comment.net;

import com.velvilin.base.net.client.KRetrofitFactory;

public class CommonNetUtils {

    private static CommentApi loginApi;

    public static CommentApi getCommonApi() {
        if (loginApi == null) {
            loginApi = KRetrofitFactory.createService(CommentApi.class);
        }
        return loginApi;
    }


}
