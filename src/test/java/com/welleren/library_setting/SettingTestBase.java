package com.welleren.library_setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.velvilin.AppTestBase;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.RequestBody;

/** Fresh accounts of their own for the settings tests, made straight at the server. */
abstract class SettingTestBase extends AppTestBase {
    static final String PASSWORD = "654321";
    private static final AtomicInteger NEXT = new AtomicInteger(1000);

    /** Registers a new dealer invited by the brand and logs it in through the login page. */
    protected Activity newDealerLoggedIn() {
        String mobile = "1361414" + NEXT.incrementAndGet();
        registerDealer(mobile, PASSWORD, BRAND_INVITATION, "经销商" + mobile.substring(7));
        return logIn(mobile, PASSWORD);
    }

    /** The server's reply to a request of the test itself; it must succeed. */
    protected JsonObject post(String path, RequestBody body) {
        JsonObject reply = send(path, body);
        assertEquals(reply.toString(), "0", reply.get("code").getAsString());
        return reply;
    }
}
