package com.velvilin.library_user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvilin.AppTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Accounts and orders made straight at the server, and the order pages opened as the app opens
 * them. Pages opened here are destroyed after each test, as they hold EventBus subscriptions.
 */
abstract class OrderTestBase extends AppTestBase {
    static final String PASSWORD = "654321";
    private static final AtomicInteger NEXT = new AtomicInteger(1000);

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closePages() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** A new dealer invited by the brand; returns its mobile. */
    protected String newDealer() {
        String mobile = "1358989" + NEXT.incrementAndGet();
        registerDealer(mobile, PASSWORD, BRAND_INVITATION, "经销商" + mobile.substring(7));
        return mobile;
    }

    /** A new retail customer invited by the dealer of that mobile; returns its mobile. */
    protected String newRetail(String dealerMobile) {
        String mobile = "1358989" + NEXT.incrementAndGet();
        post("account/regByResale", "mobile", mobile, "password", PASSWORD, "code", code(mobile),
                "invitationCode", server.invitationCodeOf(dealerMobile), "realName", "顾客" + mobile.substring(7));
        return mobile;
    }

    private String code(String mobile) {
        return post("account/getVerificationCode", "key", mobile, "type", "1")
                .getAsJsonObject("data").get("code").getAsString();
    }

    /** A session of the account's own, apart from the app's. */
    protected String session(String mobile) {
        String password = mobile.equals(BRAND_MOBILE) ? BRAND_PASSWORD : PASSWORD;
        return post("account/loginByMobile", "mobile", mobile, "password", password)
                .getAsJsonObject("data").get("sessionId").getAsString();
    }

    /** Logs in through the login page, which opens the home page (left unopened). */
    protected static void logInApp(String mobile) {
        nextStarted(logIn(mobile, mobile.equals(BRAND_MOBILE) ? BRAND_PASSWORD : PASSWORD));
    }

    /** Sets the account's stock of the goods spec to num. */
    protected void stock(String session, int goodsId, int specId, int num) {
        post("account/stock/addStock", "sessionId", session, "goodsJsonArr",
                "[{\"goodsId\":" + goodsId + ",\"goodsSpecAttributePriceId\":" + specId + ",\"num\":" + num + "}]");
    }

    /** The order as the server shows it to that session. */
    protected JsonObject detail(String session, int orderId) {
        return post("order/detail", "sessionId", session, "orderId", String.valueOf(orderId)).getAsJsonObject("data");
    }

    /** A successful form POST; returns the reply. */
    protected JsonObject post(String path, String... fields) {
        return reply(path, form(fields), "0");
    }

    /** The message of a refused form POST. */
    protected String refused(String path, String... fields) {
        return reply(path, form(fields), "1").get("message").getAsString();
    }

    private static RequestBody form(String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        return form.build();
    }

    private JsonObject reply(String path, RequestBody body, String code) {
        JsonObject reply = send(path, body);
        assertEquals(reply.toString(), code, reply.get("code").getAsString());
        return reply;
    }

    /** A multipart body of the session's fields with one small picture as payProof1. */
    protected static RequestBody withProof(String session, int orderId) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sessionId", session).addFormDataPart("orderId", String.valueOf(orderId))
                .addFormDataPart("payProof1", "proof.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1}))
                .build();
    }

    /** How many of the goods spec the account holds. */
    protected int held(String session, int goodsId, int specId) {
        for (JsonElement goods : post("account/stock/checkAdd", "sessionId", session).getAsJsonObject("data").getAsJsonArray("list")) {
            for (JsonElement spec : goods.getAsJsonObject().getAsJsonArray("specList")) {
                if (goods.getAsJsonObject().getAsJsonObject("goods").get("id").getAsInt() == goodsId
                        && spec.getAsJsonObject().get("id").getAsInt() == specId) {
                    return spec.getAsJsonObject().get("stock").getAsInt();
                }
            }
        }
        return 0;
    }

    /** The view of a tab of the order list pages. */
    protected static View tab(Activity orders, int index) {
        ViewPager pager = orders.findViewById(R.id.vp_order);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView();
    }

    /** Opens the page of a path as the app does, with one int extra. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(String path, String key, int value) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putInt(key, value);
        ARouter.getInstance().build(path).with(extras).navigation(from);
        return (T) start(nextStarted(from));
    }

    /** Starts the next page the given one opened, checking its class; closed after the test. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(start(intent));
    }

    private Activity start(Intent intent) {
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the picker the page opened last with a new picture of the gallery; returns its bytes. */
    protected static byte[] pick(Activity activity, int color) {
        byte[] png = png(color);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(galleryItem(png)));
        return png;
    }

    /** Waits for the list's refresh to end, header folded back, as it is before a user taps again. */
    protected static void settle(View list) {
        SmartRefreshLayout refresh = list.findViewById(R.id.srl_layout);
        waitUntil("the refresh to end", () -> refresh.getState() == RefreshState.None);
    }
}
