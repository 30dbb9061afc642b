/*
 * UI tests for the login page: a successful mobile-and-password login, a wrong password, and a QQ
 * login while the API server cannot be reached. They also cover input checks made before any
 * request and the button that switches the stored API address. Each test builds a fresh
 * LoginActivity and checks the resulting toasts, its finishing state and the values stored in
 * SharedPreferencesUtil.
 */
package com.velvilin.library_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.velvilin.AppTestBase;
import com.velvilin.base.config.BaseUrl;
import com.velvilin.base.config.StringKey;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_login.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.ServerSocket;

/** Login by mobile and password, and switching the API server. */
public class LoginTest extends AppTestBase {

    @Test
    public void mobileAndPasswordLogIn() {
        // Starts the NIM SDK so that the login can also sign in to it, which the LOGINED status
        // check at the end needs.
        NIMClient.initSDK();
        logIn(BRAND_MOBILE, BRAND_PASSWORD);
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance();
        // The brand account is expected to be account id 1, and its session id must be the one
        // stored under "SESSIONID".
        assertEquals(1, prefs.getInt("ACCOUNTID", -1));
        assertEquals(user().getSessionId(), prefs.getString("SESSIONID"));
        assertEquals(BRAND_MOBILE, user().getMobile());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, BRAND_MOBILE);
        type(login, R.id.et_password, "wrong-password");
        click(login, R.id.bt_login);
        waitUntil("the server's answer", () -> toast() != null);
        assertEquals("密码错误", toast());
        assertFalse(login.isFinishing());
        // A refused login stores no session id.
        assertNull(SharedPreferencesUtil.getInstance().getString("SESSIONID"));
    }

    /** A QQ login while the server can't be reached shows why instead of doing nothing. */
    @Test
    public void qqLoginWithTheServerUnreachableShowsAMessage() throws IOException {
        // Binding to port 0 makes the system choose a free port; the try-with-resources block
        // closes the socket again, so nothing is listening on that port.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points the stored API base at the closed port, so the QQ login's request fails to
        // connect.
        SharedPreferencesUtil.getInstance().putString(StringKey.BASE_API, "http://127.0.0.1:" + closedPort + "/imMall/api/");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_qq);
        waitUntil("a message", () -> toast() != null);
        // The toast itself is the failure message, and it must name the address that could not be
        // reached.
        assertTrue(toast(), toast().contains("127.0.0.1:" + closedPort));
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyOrMalformedMobileIsRefusedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.bt_login);
        assertEquals("手机号码不能为空", toast());
        type(login, R.id.et_phone, "12345");
        click(login, R.id.bt_login);
        assertEquals("请输入正确的手机号", toast());
        // The clear icon shows once the phone field holds text; tapping it empties the field and
        // hides the icon again.
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_phone_clear).getVisibility());
        click(login, R.id.iv_phone_clear);
        assertEquals("", text(login, R.id.et_phone));
        assertEquals(View.GONE, login.findViewById(R.id.iv_phone_clear).getVisibility());
    }

    @Test
    public void switchButtonTogglesTheStoredApiAddress() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.bt_switch_api);
        // The first click stores entry 0 of BASE_URL_LIST and the second stores entry 1, so each
        // click moves the stored address along the list.
        assertEquals(BaseUrl.BASE_URL_LIST[0], SharedPreferencesUtil.getInstance().getString(StringKey.BASE_API));
        click(login, R.id.bt_switch_api);
        assertEquals(BaseUrl.BASE_URL_LIST[1], SharedPreferencesUtil.getInstance().getString(StringKey.BASE_API));
    }
}
