/*
 * Creates one UserApi through KRetrofitFactory on the first getMallApi call, then returns that
 * cached instance on later calls.
 */
package com.velvilin.library_user.net;

import com.velvilin.base.net.client.KRetrofitFactory;

public class UserNetUtils {
    private static UserApi userApi;
    public static UserApi getMallApi() {
        if (userApi==null){
            userApi= KRetrofitFactory.createService(UserApi.class);
        }
        return userApi;
    }
}
