package com.welleren.library_setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.velvilin.AppTestBase;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Fresh accounts of their own for the settings tests, made straight at the server. */
abstract class SettingTestBase extends AppTestBase {
    static final String PASSWORD = "654321";
    private static final AtomicInteger NEXT = new AtomicInteger(1000);

    /** Registers a new dealer invited by the brand and logs it in through the login page. */
    protected Activity newDealerLoggedIn() {
        String mobile = "1361414" + NEXT.incrementAndGet();
        String code = post("account/getVerificationCode", new FormBody.Builder()
                .add("key", mobile).add("type", "1").build()).getAsJsonObject("data").get("code").getAsString();
        RequestBody image = RequestBody.create(MediaType.parse("image/png"), new byte[]{1});
        post("account/regByDealer", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("mobile", mobile).addFormDataPart("password", PASSWORD)
                .addFormDataPart("invitationCode", BRAND_INVITATION).addFormDataPart("code", code)
                .addFormDataPart("realName", "经销商" + mobile.substring(7))
                .addFormDataPart("idFrontImage", "front.png", image)
                .addFormDataPart("idBackImage", "back.png", image).build());
        return logIn(mobile, PASSWORD);
    }

    /** The server's reply to a request of the test itself; it must succeed. */
    protected JsonObject post(String path, RequestBody body) {
        JsonObject reply = send(path, body);
        assertEquals(reply.toString(), "0", reply.get("code").getAsString());
        return reply;
    }
}
