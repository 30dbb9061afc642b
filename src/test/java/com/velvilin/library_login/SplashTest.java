/*
 * Drives SplashActivity under Robolectric through each start-up path and checks where it leads. On
 * a first run a LoginDialog asks for consent. Declining finishes the splash and leaves the IM
 * client at StatusCode.INVALID. Accepting moves the client to UNLOGIN and opens the guide, whose
 * start button opens login. On later runs no dialog appears: without a usable session the splash
 * ends at login, either when its countdown runs out or when the skip label is tapped, and with a
 * stored session it logs back in and opens home. Each test builds its own activity, and the
 * later-run tests call notFirstRun before building it.
 */
package com.velvilin.library_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.library_comment.utils.CommentUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.velvilin.AppTestBase;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_home.ui.HomeActivity;
import com.velvilin.library_login.dialog.LoginDialog;
import com.velvilin.library_login.ui.GuideActivity;
import com.velvilin.library_login.ui.LoginActivity;
import com.velvilin.library_login.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** First-run consent, the guide and auto-login. */
public class SplashTest extends AppTestBase {

    /**
     * Returns the newest dialog Robolectric has recorded, failing the test unless it is a
     * LoginDialog that is still on screen.
     */
    private Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstRunDeclinedClosesTheAppWithoutStartingIm() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = consentDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());
        // Still INVALID, so declining never starts the IM client.
        assertEquals(StatusCode.INVALID, NIMClient.getStatus());
    }

    @Test
    public void firstRunAcceptedStartsImThenGuideLeadsToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Checked before the tap, so the UNLOGIN below can only come from accepting consent.
        assertEquals(StatusCode.INVALID, NIMClient.getStatus());
        consentDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
        GuideActivity guide = follow(splash, GuideActivity.class);
        assertTrue(splash.isFinishing());
        click(guide, R.id.bt_start);
        follow(guide, LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterRunWithoutSessionAsksNoConsentAndCountsDownToLogin() {
        notFirstRun();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getLatestDialog is null, so on a later run the splash creates no dialog of any kind.
        assertNull(ShadowDialog.getLatestDialog());
        follow(splash, LoginActivity.class);
    }

    /** The countdown's skip label can be tapped: it opens login at once, and the countdown opens nothing after. */
    @Test
    public void skipDuringTheCountdownOpensLoginAtOnceAndNothingAfter() {
        notFirstRun();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        TextView skip = splash.findViewById(R.id.tv_time);
        // The label reads one digit followed by 跳过 while the countdown runs; waiting for that text
        // makes the tap below land mid-countdown.
        waitUntil("the countdown", () -> skip.getText().toString().matches("\\d跳过"));
        assertTrue("the skip label takes taps", skip.isEnabled());
        click(splash, R.id.tv_time);
        assertTrue(splash.isFinishing());
        follow(splash, LoginActivity.class);
        // Tearing the activity down and then advancing the main looper five seconds lets any
        // countdown callback still queued run, and the null below shows that none of them starts
        // another activity.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull("the countdown opens nothing more", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void storedSessionLogsBackInAndOpensHome() {
        notFirstRun();
        // Logging in stores a session; clearing the cached user afterwards means the mobile
        // checked at the end must come from the splash's own re-login.
        logIn(BRAND_MOBILE, BRAND_PASSWORD);
        CommentUtils.getInstance().setUserBean(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The re-login is not done within setup, so the test waits for the splash to finish before
        // reading the intent it started.
        waitUntil("the splash to go on", splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BRAND_MOBILE, user().getMobile());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
    }

    @Test
    public void staleSessionOpensLogin() {
        notFirstRun();
        // A session id and account id the server does not accept: stored values alone do not reach
        // home, and a failed re-login ends at login.
        SharedPreferencesUtil.getInstance().putString("SESSIONID", "stale");
        SharedPreferencesUtil.getInstance().putInt("ACCOUNTID", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        follow(splash, LoginActivity.class);
    }
}
