/*
 * Key strings for mode, app key, account, pwd and room id values.
 */
package com.velvilin.library_translation.contract;

public interface Extras {

    String MODE = "mode";

    String APP_KEY = "app_key";

    String ACCOUNT = "account";

    String PWD = "pwd";

    String ROOM_ID = "room_id";

}
