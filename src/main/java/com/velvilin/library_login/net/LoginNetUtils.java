/*
 * Holds the login API service, built by KRetrofitFactory on the first getLoginApi call and
 * returned again on later calls.
 */
package com.velvilin.library_login.net;

import com.velvilin.base.net.client.KRetrofitFactory;

public class LoginNetUtils {

    private static LoginApi loginApi;

    public static LoginApi getLoginApi() {
        if (loginApi == null) {
            loginApi = KRetrofitFactory.createService(LoginApi.class);
        }
        return loginApi;
    }
}
