package com.velvilin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library_comment.bean.UserBean;
import com.example.library_comment.utils.CommentUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvilin.base.config.StringKey;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_login.ui.LoginActivity;
import com.velvilin.server.MallServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app under Robolectric against the replacement server: each test starts with the app pointed
 * at the server, as the launcher does. Replies arrive on RxJava's io threads and are handed to the
 * main looper, so tests wait with {@link #waitUntil}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The seeded brand account. */
    protected static final String BRAND_MOBILE = "13800000000";
    protected static final String BRAND_PASSWORD = "123456";
    protected static final String BRAND_INVITATION = "A88888";

    protected MallServer server;

    @Before
    public void pointAppAtServer() {
        server = MallServer.getInstance().start();
        SharedPreferencesUtil.getInstance().putString(StringKey.BASE_API, server.baseUrl());
        // a new process holds no user in memory
        CommentUtils.getInstance().setUserBean(null);
        CommentUtils.getInstance().setAddressBean(null);
    }

    /** Marks the first run as done, so the splash skips the consent dialog. */
    protected static void notFirstRun() {
        SharedPreferencesUtil.getInstance().isFirstRun(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity that {@code from} starts, and returns its intent. */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil("an activity started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A new page restored from the page's saved state, as Android recreates it after a rotation. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreated(T page) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(page, state);
        return Robolectric.buildActivity((Class<T>) page.getClass(), page.getIntent()).setup(state).get();
    }

    /** Follows the next activity that {@code from} starts, checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but started " + intent.getComponent().getClassName());
        }
        return launch(intent);
    }

    /** Opens the page a path names, as the app's startIntent does, from the given activity. */
    protected static <T extends Activity> T openPath(Activity from, String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras == null ? new Bundle() : extras).navigation(from);
        return launch(nextStarted(from));
    }

    /** Logs in through the login page, as a user does; returns the login page (finished). */
    protected static LoginActivity logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, com.velvilin.library_login.R.id.et_phone, mobile);
        type(login, com.velvilin.library_login.R.id.et_password, password);
        click(login, com.velvilin.library_login.R.id.bt_login);
        waitUntil("the login reply", login::isFinishing);
        return login;
    }

    /** The user the app holds after a login. */
    protected static UserBean user() {
        return CommentUtils.getInstance().getUserBean();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** An 8x8 PNG of the colour. */
    protected static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** A new item of the gallery with the content, as the system picker hands it over (a content:// uri). */
    protected static Uri galleryItem(byte[] content) {
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + System.nanoTime());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(content));
        return uri;
    }

    /** The row's view, after laying the list out (pages behind others are not laid out). */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Registers a dealer through the server as the registration pages send it (a texted code, ID
     * number and pictures, region and address); the reply's user (id, mobile, sessionId...).
     */
    protected JsonObject registerDealer(String mobile, String password, String invitationCode, String realName) {
        String code = send("account/getVerificationCode", new FormBody.Builder().add("key", mobile).add("type", "1").build())
                .getAsJsonObject("data").get("code").getAsString();
        RequestBody image = RequestBody.create(MediaType.parse("image/png"), new byte[]{1});
        return succeeded("account/regByDealer", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("mobile", mobile).addFormDataPart("password", password)
                .addFormDataPart("invitationCode", invitationCode).addFormDataPart("code", code)
                .addFormDataPart("realName", realName).addFormDataPart("idNo", "330106199001010011")
                .addFormDataPart("sheng", "浙江省").addFormDataPart("shi", "杭州市").addFormDataPart("qu", "西湖区")
                .addFormDataPart("address", "文二路 8 号").addFormDataPart("idFrontImage", "front.png", image)
                .addFormDataPart("idBackImage", "back.png", image).build());
    }

    /** Buys num of the goods spec through the server, to a new default address; the new order's id. */
    protected int order(String session, int goodsId, int specId, int num) {
        String addressId = succeeded("address/save", new FormBody.Builder().add("sessionId", session).add("name", "张三")
                .add("mobile", "13912345678").add("sheng", "浙江省").add("shi", "杭州市").add("qu", "西湖区")
                .add("address", "文三路 1 号").add("isChoice", "1").build()).get("id").getAsString();
        succeeded("order/create", new FormBody.Builder().add("sessionId", session).add("addressId", addressId).add("goodsJsonArr",
                "[{\"goodsId\":" + goodsId + ",\"goodsSpecAttributePriceId\":" + specId + ",\"num\":" + num + "}]").build());
        return succeeded("order/myPage", new FormBody.Builder().add("sessionId", session).add("pageNumber", "1")
                .add("pageSize", "1").add("state", "-2").build()).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The data of the server's reply, which must succeed. */
    private JsonObject succeeded(String path, RequestBody body) {
        JsonObject reply = send(path, body);
        if (!"0".equals(reply.get("code").getAsString())) {
            throw new AssertionError(reply);
        }
        return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
    }

    /** The server's reply envelope to a request of the test itself. */
    protected JsonObject send(String path, RequestBody body) {
        Request request = new Request.Builder().url(server.baseUrl() + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
