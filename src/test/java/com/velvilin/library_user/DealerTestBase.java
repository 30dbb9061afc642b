package com.velvilin.library_user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvilin.AppTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/** The user module's pages against the server, for dealers the tests register themselves. */
public abstract class DealerTestBase extends AppTestBase {
    protected static final String PASSWORD = "654321";
    private static final AtomicInteger NEXT = new AtomicInteger(1000);

    private final List<Activity> pages = new ArrayList<>();
    protected FragmentActivity home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The pages register with EventBus until destroyed, which tests never reach. */
    @After
    public void unregister() {
        for (Activity page : pages) {
            if (EventBus.getDefault().isRegistered(page)) {
                EventBus.getDefault().unregister(page);
            }
        }
    }

    /** A mobile number no test has used. */
    protected static String newMobile(String prefix) {
        return prefix + NEXT.incrementAndGet();
    }

    /** Registers a dealer named name with the invitation code; returns its mobile. */
    protected String dealer(String name, String invitationCode) {
        String mobile = newMobile("1371717");
        registerDealer(mobile, PASSWORD, invitationCode, name);
        return mobile;
    }

    /** Logs in through the login page; the home page it then opens is left unstarted. */
    protected void signIn(String mobile) {
        nextStarted(logIn(mobile, PASSWORD));
    }

    /** A session of the account, as another device of its owner would hold. */
    protected String session(String mobile, String password) {
        return post("account/loginByMobile", new FormBody.Builder().add("mobile", mobile).add("password", password)
                .build()).getAsJsonObject("data").get("sessionId").getAsString();
    }

    /** The dealer's application for levelId (son brand 2), approved by its superior, whose session is given. */
    protected void upgraded(String mobile, int levelId, String superiorSession) {
        post("upgrade/audit/create", form(session(mobile, PASSWORD)).add("sonBrandIds", "2")
                .add("levelId", String.valueOf(levelId)).build());
        post("upgrade/audit/audit", form(superiorSession).add("auditId", String.valueOf(application(mobile, superiorSession)))
                .add("state", "1").add("money", "100.0").build());
    }

    /** The id of the dealer's pending application addressed to the session's account. */
    protected int application(String mobile, String auditorSession) {
        for (String type : new String[]{"0", "1"}) {
            for (JsonElement e : post("upgrade/audit/page", form(auditorSession).add("pageNumber", "1").add("pageSize", "1000")
                    .add("type", type).add("state", "0").build()).getAsJsonObject("data").getAsJsonArray("list")) {
                if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                    return e.getAsJsonObject().get("id").getAsInt();
                }
            }
        }
        throw new AssertionError("no pending application of " + mobile);
    }

    /** The intent of the page the path names, started from the home host. */
    protected Intent opened(String path) {
        ARouter.getInstance().build(path).navigation(home);
        return nextStarted(home);
    }

    protected <T extends Activity> T open(String path) {
        return track(launch(opened(path)));
    }

    protected <T extends Activity> T track(T page) {
        pages.add(page);
        return page;
    }

    protected static FormBody.Builder form(String session) {
        return new FormBody.Builder().add("sessionId", session);
    }

    /** The server's reply to a request of the test itself; it must succeed. */
    protected JsonObject post(String path, RequestBody body) {
        JsonObject reply = send(path, body);
        assertEquals(reply.toString(), "0", reply.get("code").getAsString());
        return reply;
    }

    /** The message of the server's refusal. */
    protected String refused(String path, FormBody.Builder form) {
        JsonObject reply = send(path, form.build());
        assertEquals(reply.toString(), "1", reply.get("code").getAsString());
        return reply.get("message").getAsString();
    }
}
