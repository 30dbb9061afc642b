/*
 * Holds one SettingApi built lazily by KRetrofitFactory and hands that same instance to each later
 * caller.
 */
package com.welleren.library_setting.net;

import com.velvilin.base.net.client.KRetrofitFactory;

public class SettingNetUtils {

    private static SettingApi loginApi;

    public static SettingApi getSettingApi(){
       if(loginApi==null){
           loginApi= KRetrofitFactory.createService(SettingApi.class);
       }
       return loginApi;
    }
}
