package com.velvilin.library_translation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library_comment.bean.ClassListBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.velvilin.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The business school's tests: other users act on the server over HTTP, as their own devices
 * would; the user under test goes through the screens.
 */
abstract class SchoolTestBase extends AppTestBase {
    private static final AtomicInteger MOBILES = new AtomicInteger((int) (System.nanoTime() % 1_000_000) * 100);
    protected static final String FUTURE = "2099-01-01 20:00";

    private ActivityController<FragmentActivity> tabHost;

    @Before
    public void startIm() {
        NIMClient.initSDK();
    }

    /** Destroys the school tab, which unregisters it from EventBus. */
    @After
    public void closeSchoolTab() {
        if (tabHost != null) {
            tabHost.destroy();
        }
    }

    /** A POST to the server as the app sends it; answers the reply's data, failing on an error. */
    protected JsonObject post(String path, RequestBody body) {
        JsonObject reply = send(path, body);
        if (!"0".equals(reply.get("code").getAsString())) {
            throw new AssertionError(path + ": " + reply.get("message").getAsString());
        }
        return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
    }

    protected JsonObject form(String path, String... fields) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        return post(path, body.build());
    }

    /** Registers a retail user invited by the brand (so in its team); answers its UserBean. */
    protected JsonObject newUser(String nick) {
        String mobile = "137" + String.format("%08d", MOBILES.incrementAndGet() % 100_000_000);
        String code = form("account/getVerificationCode", "key", mobile, "type", "1").get("code").getAsString();
        return form("account/regByResale", "mobile", mobile, "password", "123456", "code", code,
                "invitationCode", BRAND_INVITATION, "realName", nick);
    }

    protected String brandSession() {
        return form("account/loginByMobile", "mobile", BRAND_MOBILE, "password", BRAND_PASSWORD)
                .get("sessionId").getAsString();
    }

    /** The brand creates a lesson starting in 2099; answers its id. */
    protected int newLesson(String name, int type, String guestIds) {
        String session = brandSession();
        post("lesson/create", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sessionId", session).addFormDataPart("name", name)
                .addFormDataPart("startTime", FUTURE).addFormDataPart("scope", "0")
                .addFormDataPart("isEnter", "0").addFormDataPart("remark", name + "概要")
                .addFormDataPart("type", String.valueOf(type)).addFormDataPart("userIds", guestIds)
                .addFormDataPart("image", "cover.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1}))
                .build());
        JsonArray mine = form("lesson/myLesson", "sessionId", session, "pageNumber", "1", "pageSize", "1")
                .getAsJsonArray("list");
        return mine.get(0).getAsJsonObject().get("id").getAsInt();
    }

    protected static File picture() {
        try {
            File file = Files.createTempFile("cover", ".png").toFile();
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The school tab as the home page holds it: the fragment its path names, in an activity. */
    protected FragmentActivity schoolTab() {
        tabHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = tabHost.get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/translation/BussinessSchoolFragment").navigation(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    /** Waits until the list shows a row whose view textId reads text; answers that row. */
    protected static View row(Activity activity, int listId, int textId, String text) {
        RecyclerView list = activity.findViewById(listId);
        View[] found = new View[1];
        waitUntil("a row reading " + text, () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 10000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(textId);
                if (view != null && text.equals(view.getText().toString())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The names of the lessons a list holds. */
    protected static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((ClassListBean.ListBean) item).getName());
        }
        return names;
    }

    /** Lays the list out and taps its item at the position. */
    protected static void tapItem(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Lets running animations (a list's refresh) end, as a user's pause would. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
