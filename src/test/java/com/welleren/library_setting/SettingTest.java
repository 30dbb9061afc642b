/*
 * Checks the settings hub: each row opens its page, feedback is refused when empty and sent
 * otherwise, logging out forgets the session, cancelling the account blocks later logins, and
 * WeChat binding switches on and off. settings opens the hub from any activity, and confirm checks
 * a confirm dialog's title before pressing its OK button. Some tests register a second dealer.
 * newDealerLoggedIn and logIn change the account that user() reads, so a test logs the first
 * account back in before checking it again.
 */
package com.welleren.library_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.library_comment.utils.CommentUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_login.ui.EditPasswordActivity;
import com.velvilin.library_login.ui.LoginActivity;
import com.velvilin.library_login.ui.SplashActivity;
import com.welleren.library_setting.ui.AboutActivity;
import com.welleren.library_setting.ui.FeedBackActivity;
import com.welleren.library_setting.ui.MyAddressActivity;
import com.welleren.library_setting.ui.QuestionActivity;
import com.welleren.library_setting.ui.SettingActivity;
import com.welleren.library_setting.ui.VersionUpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The settings hub, logging out, cancelling the account, WeChat binding, the info pages. */
public class SettingTest extends SettingTestBase {

    private static SettingActivity settings(Activity from) {
        return openPath(from, "/setting/SettingActivity", null);
    }

    /**
     * Reads the latest dialog, so it must run right after the tap that opens it.
     */
    private static void confirm(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.tv_queding).performClick();
    }

    @Test
    public void hubRowsOpenTheirPages() {
        // Uses the brand account, so the password page is expected to get BRAND_MOBILE under the
        // "PHOME" extra.
        SettingActivity setting = settings(logIn(BRAND_MOBILE, BRAND_PASSWORD));
        click(setting, R.id.rl_change_psd);
        assertEquals(BRAND_MOBILE, follow(setting, EditPasswordActivity.class).getIntent().getStringExtra("PHOME"));
        click(setting, R.id.rl_address_manage);
        follow(setting, MyAddressActivity.class);
        click(setting, R.id.rl_about_we);
        follow(setting, AboutActivity.class);
        click(setting, R.id.rl_version);
        follow(setting, VersionUpdateActivity.class);
        click(setting, R.id.rl_feed_back);
        follow(setting, FeedBackActivity.class);
        click(setting, R.id.rl_setting_help);
        WebView help = follow(setting, QuestionActivity.class).findViewById(R.id.webview);
        // The help page loads HTML with loadDataWithBaseURL; the shadow records that call only
        // after the text arrives, so the check waits for it.
        waitUntil("the help text", () -> shadowOf(help).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(help).getLastLoadDataWithBaseURL().data.contains("常见问题"));
    }

    @Test
    public void feedbackIsSentAndEmptyContentRefused() {
        FeedBackActivity feedback = openPath(newDealerLoggedIn(), "/setting/FeedBackActivity", null);
        click(feedback, R.id.btn_commit);
        // Empty content is refused with a toast and the page stays open; content and phone
        // together are sent, and the page closes.
        waitUntil("the refusal", () -> "请输入反馈内容".equals(toast()));
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.et_content, "希望增加夜间模式");
        type(feedback, R.id.et_phone, "13912345678");
        click(feedback, R.id.btn_commit);
        waitUntil("the feedback sent", feedback::isFinishing);
    }

    @Test
    public void logOutForgetsTheSessionSoTheNextStartShowsLogin() {
        // The IM client is set up first so its status can be checked after logout.
        NIMClient.initSDK();
        SettingActivity setting = settings(newDealerLoggedIn());
        click(setting, R.id.rl_account_out);
        follow(setting, LoginActivity.class);
        assertTrue(setting.isFinishing());
        assertNull(SharedPreferencesUtil.getInstance().getString("SESSIONID"));
        assertNotEquals(StatusCode.LOGINED, NIMClient.getStatus());
        // Clearing the in-memory user leaves only stored state, where the session is already gone,
        // for the splash to decide from.
        CommentUtils.getInstance().setUserBean(null);
        notFirstRun();
        // Takes the home-page start left by the earlier login, so that the next follow reads the
        // splash's own start.
        nextStarted(setting); // the home page the login opened
        follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }

    @Test
    public void cancellingTheAccountAfterConfirmingRefusesLaterLogins() {
        Activity login = newDealerLoggedIn();
        String mobile = user().getMobile();
        SettingActivity setting = settings(login);
        click(setting, R.id.rl_cancel_account);
        // The account is cancelled only after this confirm. The success toast, the login page and
        // the cleared session follow.
        confirm("注销后账号将无法登录，确定注销吗？");
        waitUntil("the account cancelled", () -> "注销成功".equals(toast()));
        follow(setting, LoginActivity.class);
        assertNull(SharedPreferencesUtil.getInstance().getString("SESSIONID"));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, com.velvilin.library_login.R.id.et_phone, mobile);
        type(again, com.velvilin.library_login.R.id.et_password, PASSWORD);
        click(again, com.velvilin.library_login.R.id.bt_login);
        // The same mobile and password are now refused as a frozen account.
        waitUntil("the refusal", () -> "账号已被冻结".equals(toast()));
    }

    @Test
    public void wechatIsBoundAfterAuthorisingThenUnboundAtOnce() {
        Activity first = newDealerLoggedIn();
        String mobile = user().getMobile();
        SettingActivity setting = settings(first);
        ImageView wechat = setting.findViewById(R.id.cb_weixin);
        wechat.performClick();
        confirm("需要微信授权");
        waitUntil("the binding", () -> "绑定成功".equals(toast()));
        // Binding stores the WeChat id on the account and switches the toggle image to its on
        // state.
        assertEquals("weixin-user-1", user().getWeichatId());
        assertEquals(R.mipmap.sz_slide_on, shadowOf(wechat.getDrawable()).getCreatedFromResId());

        // A second dealer authorising the same WeChat is refused, because the id is already bound
        // to the first account.
        SettingActivity other = settings(newDealerLoggedIn());
        other.findViewById(R.id.cb_weixin).performClick();
        confirm("需要微信授权");
        waitUntil("the refusal", () -> "该微信已绑定其他账号".equals(toast()));

        // Logging the first account back in makes user() read it again, and shows that the server
        // kept the binding.
        logIn(mobile, PASSWORD);
        assertEquals("weixin-user-1", user().getWeichatId());
        setting = settings(first);
        wechat = setting.findViewById(R.id.cb_weixin);
        // When the account is already bound, a tap unbinds at once, with no confirm dialog, and
        // clears the id.
        wechat.performClick();
        waitUntil("the unbinding", () -> "解绑成功".equals(toast()));
        assertTrue(user().getWeichatId().isEmpty());
        assertEquals(R.mipmap.sz_slide_off, shadowOf(wechat.getDrawable()).getCreatedFromResId());
    }
}
