package com.velvilin.library_home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library_comment.bean.UserBean;
import com.google.gson.JsonObject;
import com.velvilin.AppTestBase;
import com.velvilin.library_home.ui.HomeActivity;
import com.velvilin.library_login.ui.LoginActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Logs in and opens the tab host; makes fresh accounts through the server. */
public abstract class HomeTestBase extends AppTestBase {
    private static final AtomicInteger nextMobile = new AtomicInteger();
    private ActivityController<HomeActivity> home;

    /** Logs in through the login page and opens the home page it starts. */
    protected HomeActivity logInHome(String mobile, String password) {
        LoginActivity login = logIn(mobile, password);
        UserBean loggedIn = user();
        home = Robolectric.buildActivity(HomeActivity.class, nextStarted(login)).setup();
        // The profile tab fetches the user again and stores its session; a test starts after that.
        waitUntil("the profile", () -> user() != loggedIn);
        return home.get();
    }

    /** The view of the home page's tab (0 dashboard ... 4 profile). */
    protected static View tab(HomeActivity home, int index) {
        return ((FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.vp_home)).getAdapter()).getItem(index).getView();
    }

    /** Taps a row through its adapter's listener (pages behind others are not laid out). */
    protected static void tapRow(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks a small mp4 through the page's add tile (rv_pic) and the system picker it starts. */
    protected static void pickVideo(Activity page) throws IOException {
        tapRow(page.findViewById(R.id.rv_pic), 0);
        latestPopup().findViewById(R.id.tv_video).performClick();
        Intent picker = nextStarted(page);
        File mp4 = File.createTempFile("clip", ".mp4");
        Files.write(mp4.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(mp4)));
    }

    /** Home and its tabs hold EventBus subscriptions until destroyed. */
    @After
    public void destroyHome() {
        if (home != null) {
            home.destroy();
        }
    }

    /** A new retail user (type 3) invited with the brand's code; its password is 123456. */
    protected String newRetailUser() {
        String mobile = String.format("1376%07d", nextMobile.incrementAndGet());
        String code = post("account/getVerificationCode", "key", mobile, "type", "1")
                .getAsJsonObject("data").get("code").getAsString();
        JsonObject reply = post("account/regByResale", "mobile", mobile, "password", "123456",
                "invitationCode", BRAND_INVITATION, "code", code, "realName", "顾客" + mobile.substring(7));
        if (!"0".equals(reply.get("code").getAsString())) {
            throw new AssertionError(reply);
        }
        return mobile;
    }

    /** A new dealer invited with the brand's code; its password is 123456. */
    protected String newDealer() {
        String mobile = String.format("1378%07d", System.nanoTime() % 10_000_000);
        registerDealer(mobile, "123456", BRAND_INVITATION, "经销商");
        return mobile;
    }

    /** A session of the account, as another device of its owner would hold. */
    protected String sessionOf(String mobile, String password) {
        return post("account/loginByMobile", "mobile", mobile, "password", password)
                .getAsJsonObject("data").get("sessionId").getAsString();
    }

    /** A form POST to the server, as the app sends it; returns the reply envelope. */
    protected JsonObject post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        return send(path, form.build());
    }

    protected static String get(Request request) {
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
