/*
 * UI tests for registration and its neighbours. They cover the agreement pages, QQ login with
 * phone binding, and the invitation-code step. From the code step, a brand's code opens dealer
 * registration and a dealer's code opens retail registration. They also cover brand registration,
 * which goes to audit, and password reset by SMS code. A fresh login page is built before each
 * test and serves as the start of most flows. The helpers fill forms, read SMS codes through the
 * test server's sentCode, choose a region and answer photo pickers with a generated PNG. Mobiles
 * are new for each run, so every registration meets an unused number.
 */
package com.velvilin.library_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import com.example.library_comment.config.VerificationCodeConfig;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.AppTestBase;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_login.ui.BindPhoneActivity;
import com.velvilin.library_login.ui.BrandRegisterActivity;
import com.velvilin.library_login.ui.CompleteInformationActivity;
import com.velvilin.library_login.ui.DealersInputActivity;
import com.velvilin.library_login.ui.EditPasswordActivity;
import com.velvilin.library_login.ui.InviteCodeActivity;
import com.velvilin.library_login.ui.LoginActivity;
import com.velvilin.library_login.ui.PrivacyAgreementActivity;
import com.velvilin.library_login.ui.RetailsUserRegisterActivity;
import com.velvilin.library_login.ui.SubmitAuditActivity;
import com.velvilin.library_login.ui.UserAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;


/**
 * The agreements; third-party login and phone binding; the register page; invitation, dealer,
 * retail and brand registration; password reset.
 */
public class RegistrationTest extends AppTestBase {
    /**
     * Six characters, which passes the forms' minimum length checked in
     * registrationFormsCheckTheirInputBeforeSending.
     */
    private static final String PASSWORD = "abc123";

    private LoginActivity login;

    @Before
    public void openLogin() {
        // Built afresh for each test, so no test sees another test's started activities or typed
        // text.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void userAgreementShowsTheServersText() {
        RetailsUserRegisterActivity retail = retailPage();
        click(retail, R.id.tv_yonghu);
        UserAgreementActivity page = follow(retail, UserAgreementActivity.class);
        waitUntil("the agreement", () -> text(page, R.id.tv_content).contains("欢迎使用晨露经销商平台"));
        assertTrue(webData(page).contains("<h3>用户协议</h3>"));
    }

    @Test
    public void privacyPolicyShowsTheServersText() {
        RetailsUserRegisterActivity retail = retailPage();
        click(retail, R.id.tv_yinsi);
        PrivacyAgreementActivity page = follow(retail, PrivacyAgreementActivity.class);
        waitUntil("the policy", () -> webData(page).contains("我们仅收集为您提供服务所必需的信息"));
    }

    @Test
    public void unboundQqAsksForAPhoneThenTheBoundQqLogsStraightIn() {
        click(login, R.id.iv_qq);
        BindPhoneActivity bind = follow(login, BindPhoneActivity.class);
        String mobile = newMobile();
        type(bind, R.id.phone_et, mobile);
        String code = smsCode(bind, R.id.tv_time, mobile, VerificationCodeConfig.BINDPHONE);
        // Types a code that surely differs from the real one: 222222 if the real code is 111111,
        // otherwise 111111.
        type(bind, R.id.verification_et, code.equals("111111") ? "222222" : "111111");
        type(bind, R.id.setpassword_et, PASSWORD);
        type(bind, R.id.invitation_et, BRAND_INVITATION);
        click(bind, R.id.bt_bind);
        waitUntil("the refusal", () -> "绑定失败".equals(toast()));
        type(bind, R.id.verification_et, code);
        click(bind, R.id.bt_bind);
        waitUntil("the binding", bind::isFinishing);
        // The account id after binding is kept so the second QQ login can be shown to reach the
        // same account.
        int id = SharedPreferencesUtil.getInstance().getInt("ACCOUNTID", -1);
        assertEquals(mobile, user().getMobile());
        assertEquals("qq user 1", user().getNick());

        // Clears the cached user, so the checks after the second QQ login show a new login rather
        // than the leftover from the binding.
        CommentUtils.getInstance().setUserBean(null);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again, R.id.iv_qq);
        waitUntil("the login", again::isFinishing);
        assertEquals(id, SharedPreferencesUtil.getInstance().getInt("ACCOUNTID", -1));
        assertEquals(mobile, user().getMobile());
    }

    @Test
    public void brandsCodeOpensDealerRegistrationWhichLogsTheDealerIn() {
        Activity dealers = invite(BRAND_INVITATION);
        assertTrue(dealers instanceof DealersInputActivity);
        String mobile = newMobile();
        registerDealer(dealers, mobile);
        assertEquals("登录成功", toast());
        assertEquals(mobile, user().getMobile());
        assertNotNull(user().getSessionId());
        // A dealer registered with the brand's code gets user type 2 and the brand's first level
        // name and brand name. The province comes from the first choice of the region picker.
        assertEquals(2, user().getType());
        assertEquals("特约经销商", user().getLevelName());
        assertEquals("晨露", user().getBrand());
        assertEquals("江苏省", user().getAccountUser().getSheng());
    }

    @Test
    public void dealersCodeOpensRetailRegistrationWhichLogsTheUserIn() {
        String dealer = newMobile();
        registerDealer(invite(BRAND_INVITATION), dealer);
        // Taking this started intent off the login page's queue leaves it clear for the invitation
        // step that follows.
        nextStarted(login); // the home page the registration opened
        // A dealer's own invitation code, read from the test server, opens retail registration
        // instead of dealer registration.
        Activity retail = invite(server.invitationCodeOf(dealer));
        assertTrue(retail instanceof RetailsUserRegisterActivity);
        String mobile = newMobile();
        registerRetail(retail, mobile);
        assertEquals(mobile, user().getMobile());
        assertNotNull(user().getSessionId());
        // Retail users are type 3 and belong to the same brand as the dealer whose code they used.
        assertEquals(3, user().getType());
        assertEquals("晨露", user().getBrand());
    }

    @Test
    public void brandRegistrationIsSubmittedForAuditAndCannotLogInYet() {
        click(login, R.id.tv_register);
        InviteCodeActivity invite = follow(login, InviteCodeActivity.class);
        click(invite, R.id.tv_brand_register);
        BrandRegisterActivity brand = follow(invite, BrandRegisterActivity.class);
        String mobile = newMobile();
        type(brand, R.id.et_company_name, "青禾");
        type(brand, R.id.phone_et, mobile);
        type(brand, R.id.verification_et, smsCode(brand, R.id.tv_time, mobile, VerificationCodeConfig.REGISTER));
        type(brand, R.id.setpassword_et, PASSWORD);
        type(brand, R.id.rt_againpass, PASSWORD);
        click(brand, R.id.bt_register);
        CompleteInformationActivity info = follow(brand, CompleteInformationActivity.class);
        type(info, R.id.et_real_name, "周青");
        type(info, R.id.et_legal_id, "330106198801011234");
        type(info, R.id.et_business_license, "L-2024-001");
        type(info, R.id.et_social_credit, "91330106MA2XXXXX0X");
        type(info, R.id.et_address, "学院路 8 号");
        pickRegion(info);
        // Brand registration needs four pictures: the logo, the business licence, and the front
        // and back of the ID card.
        for (int frame : new int[]{R.id.fl_logo, R.id.fl_business_license, R.id.fl_id_zm, R.id.fl_id_fm}) {
            pickPhoto(info, frame);
        }
        click(info, R.id.cb_check);
        click(info, R.id.bt_commit);
        SubmitAuditActivity audit = follow(info, SubmitAuditActivity.class);
        click(audit, R.id.bt_login);
        follow(audit, LoginActivity.class);
        assertTrue(audit.isFinishing());
        // The brand's account exists but is still under audit, so a login with it is refused with
        // this message.
        assertEquals("账号正在审核中，请耐心等待", refusedLogIn(mobile, PASSWORD));
    }

    @Test
    public void smsCodeResetsThePasswordAndTheOldOneNoLongerLogsIn() {
        String mobile = newMobile();
        registerRetail(retailPage(), mobile);
        click(login, R.id.tv_forgetpassword);
        EditPasswordActivity edit = follow(login, EditPasswordActivity.class);
        type(edit, R.id.phone_et, mobile);
        type(edit, R.id.verification_et, smsCode(edit, R.id.tv_time, mobile, VerificationCodeConfig.CAHNGEPASS));
        type(edit, R.id.setpassword_et, "new456");
        // On this page the field with id invitation_et takes the same new password as
        // setpassword_et.
        type(edit, R.id.invitation_et, "new456");
        click(edit, R.id.register_register_bt);
        waitUntil("the reset", edit::isFinishing);
        assertEquals("密码重置成功", toast());
        // After the reset the old password is refused and the new one logs in.
        assertEquals("密码错误", refusedLogIn(mobile, PASSWORD));
        logIn(mobile, "new456");
        assertEquals(mobile, user().getMobile());
    }

    /**
     * The checks come in a fixed order: empty mobile, malformed mobile, then front ID photo, back
     * ID photo, password mismatch and password length. Each input is added only after its error
     * has been seen, so each toast proves that the earlier checks have passed.
     */
    @Test
    public void registrationFormsCheckTheirInputBeforeSending() {
        Bundle extras = new Bundle();
        extras.putString("INVITECODE", BRAND_INVITATION);
        DealersInputActivity dealers = openPath(login, "/login/DealersInputActivity", extras);
        click(dealers, R.id.tv_send);
        assertEquals("手机号码不能为空", toast());
        type(dealers, R.id.et_phone, "12345");
        click(dealers, R.id.tv_send);
        assertEquals("请输入正确的手机号", toast());
        click(dealers, R.id.register_register_bt);
        assertEquals("请上传身份证正面照", toast());
        pickPhoto(dealers, R.id.iv_id_zm_add);
        click(dealers, R.id.register_register_bt);
        assertEquals("请上传身份证反面照", toast());
        pickPhoto(dealers, R.id.iv_id_fm_add);
        type(dealers, R.id.et_password, PASSWORD);
        type(dealers, R.id.et_againpass, "abc124");
        click(dealers, R.id.register_register_bt);
        assertEquals("两次输入密码不一致", toast());
        type(dealers, R.id.et_password, "abc");
        type(dealers, R.id.et_againpass, "abc");
        click(dealers, R.id.register_register_bt);
        assertEquals("密码长度要大于等于6位", toast());

        RetailsUserRegisterActivity retail = retailPage();
        click(retail, R.id.tv_send);
        // The retail page's message for an empty mobile is worded differently from the dealer
        // page's message.
        assertEquals("手机号码不能空", toast());
        type(retail, R.id.et_password, PASSWORD);
        click(retail, R.id.register_register_bt);
        assertEquals("两次输入密码不一致", toast());
    }

    @Test
    public void brandFormStopsOnADeletedOrMissingPicture() {
        Bundle extras = new Bundle();
        extras.putString("PASSWORD", PASSWORD);
        extras.putString("NAME", "青禾");
        extras.putString("PHOME", newMobile());
        CompleteInformationActivity info = openPath(login, "/login/CompleteInformationActivity", extras);
        for (int frame : new int[]{R.id.fl_id_zm, R.id.fl_id_fm, R.id.fl_business_license}) {
            pickPhoto(info, frame);
        }
        // Deleting the front ID picture after picking it must bring its check back, even though
        // the slot was filled before.
        click(info, R.id.iv_id_zm_delete);
        click(info, R.id.bt_commit);
        assertEquals("请上传身份证正面照", toast());
        pickPhoto(info, R.id.fl_id_zm);
        click(info, R.id.bt_commit);
        // With the ID pictures and the licence in place, the missing logo is reported next and the
        // page stays open.
        assertEquals("请上传LOGO", toast());
        assertFalse(info.isFinishing());
    }

    @Test
    public void serverRefusesUnknownInvitationsTakenMobilesAndWrongCodes() {
        click(login, R.id.tv_register);
        InviteCodeActivity invite = follow(login, InviteCodeActivity.class);
        type(invite, R.id.et_invite_code, "Z00000");
        click(invite, R.id.bt_next);
        waitUntil("the refusal", () -> "邀请码不存在".equals(toast()));
        // A refused code starts no next page.
        assertNull(shadowOf(invite).getNextStartedActivity());

        RetailsUserRegisterActivity retail = retailPage();
        // The brand's mobile is already registered, so the server refuses to send it a code.
        type(retail, R.id.et_phone, BRAND_MOBILE);
        click(retail, R.id.tv_send);
        waitUntil("the refusal", () -> "该手机号已注册".equals(toast()));
        String mobile = newMobile();
        type(retail, R.id.et_phone, mobile);
        String code = smsCode(retail, R.id.tv_send, mobile, VerificationCodeConfig.REGISTER);
        fillRetail(retail, code.equals("111111") ? "222222" : "111111");
        click(retail, R.id.register_register_bt);
        waitUntil("the refusal", () -> "验证码错误".equals(toast()));
        // Clears the last toast, so the wait below can only match a new refusal and not the one
        // just seen.
        ShadowToast.reset();
        // The real code written twice (12 digits for a 6-digit code) must also be refused.
        type(retail, R.id.verification_et, code + code);
        click(retail, R.id.register_register_bt);
        waitUntil("the code typed twice refused", () -> "验证码错误".equals(toast()));
        assertFalse(retail.isFinishing());
    }

    /** The retail registration page opened from login with the brand's invitation code. */
    private RetailsUserRegisterActivity retailPage() {
        Bundle extras = new Bundle();
        extras.putString("INVITECODE", BRAND_INVITATION);
        return openPath(login, "/login/RetailsUserRegisterActivity", extras);
    }

    /** Login's register link, the code typed and checked; returns the registration page it opens. */
    private Activity invite(String code) {
        click(login, R.id.tv_register);
        InviteCodeActivity invite = follow(login, InviteCodeActivity.class);
        type(invite, R.id.et_invite_code, code);
        click(invite, R.id.bt_next);
        // Takes the activity that the invite page started after the code check and launches it, so
        // the caller gets the registration form that matches the code.
        return launch(nextStarted(invite));
    }

    private void registerDealer(Activity page, String mobile) {
        type(page, R.id.et_phone, mobile);
        type(page, R.id.verification_et, smsCode(page, R.id.tv_send, mobile, VerificationCodeConfig.REGISTER));
        type(page, R.id.et_password, PASSWORD);
        type(page, R.id.et_againpass, PASSWORD);
        type(page, R.id.et_name, "王立");
        type(page, R.id.et_idno, "330106199001011234");
        type(page, R.id.et_address, "长安街 1 号");
        pickRegion(page);
        pickPhoto(page, R.id.iv_id_zm_add);
        pickPhoto(page, R.id.iv_id_fm_add);
        click(page, R.id.cb_check);
        click(page, R.id.register_register_bt);
        // Registration has succeeded once the form finishes itself.
        waitUntil("the dealer's registration", page::isFinishing);
    }

    private void registerRetail(Activity page, String mobile) {
        type(page, R.id.et_phone, mobile);
        fillRetail(page, smsCode(page, R.id.tv_send, mobile, VerificationCodeConfig.REGISTER));
        click(page, R.id.register_register_bt);
        waitUntil("the retail registration", page::isFinishing);
        assertEquals("登录成功", toast());
    }

    private static void fillRetail(Activity page, String code) {
        type(page, R.id.verification_et, code);
        type(page, R.id.et_password, PASSWORD);
        type(page, R.id.et_againpass, PASSWORD);
        type(page, R.id.et_name, "李梅");
        type(page, R.id.et_address, "人民路 2 号");
        click(page, R.id.cb_check);
    }

    /** A mobile no other test has used. */
    private static String newMobile() {
        // Makes 137 followed by 8 digits taken from microseconds mod 100000000, zero-padded. For
        // example, nanoTime 123456789012345 gives 123456789012, then 56789012, so the result is
        // 13756789012; a value of 42 gives 13700000042.
        return "137" + String.format("%08d", System.nanoTime() / 1000 % 100_000_000);
    }

    /** Asks for a code with the page's send link and reads the SMS the server sends. */
    private String smsCode(Activity page, int send, String mobile, int type) {
        click(page, send);
        // The send link's text starts with 已发送 once the request has gone, and only then does the
        // server hold the code to read back.
        waitUntil("the code to be sent", () -> text(page, send).startsWith("已发送"));
        return server.sentCode(mobile, type);
    }

    /** Opens the region picker of the page and confirms its first choice. */
    private static void pickRegion(Activity page) {
        CommentUtils regions = CommentUtils.getInstance();
        // The region data is loaded only if it is still empty, since it is kept on a shared
        // CommentUtils instance between tests.
        if (regions.jsonBeans.isEmpty()) {
            regions.initData(page);
        }
        // A one-element array, because the lambda cannot assign a local variable.
        int[] size = {-1};
        // True only when two polls in a row see the same non-zero size: the old size is compared
        // with the new one, which is then stored. For example, the sizes -1, 30, 34, 34 give
        // false, false, then true.
        waitUntil("the regions", () -> size[0] == (size[0] = regions.jsonBeans.size()) && size[0] > 0);
        click(page, R.id.tv_diqu);
        // Waits for the region picker, an AlertDialog, to be showing before its positive button
        // confirms the preselected first choice.
        waitUntil("the region picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps the photo slot and answers the picker with a small PNG from the gallery. */
    private static void pickPhoto(Activity page, int slot) {
        click(page, slot);
        Intent picker = shadowOf(page).getNextStartedActivity();
        // Fails the test unless the slot started an ACTION_GET_CONTENT picker; the result is then
        // delivered as if the user had picked a white PNG from the gallery.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(galleryItem(png(Color.WHITE))));
    }

    /** Logs in on a new login page that the server refuses; returns the message shown. */
    private static String refusedLogIn(String mobile, String password) {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(page, R.id.et_phone, mobile);
        type(page, R.id.et_password, password);
        // Cleared after typing and before the tap, so the wait below can only see the toast from
        // this login attempt.
        ShadowToast.reset();
        click(page, R.id.bt_login);
        waitUntil("the refusal", () -> toast() != null);
        // A refused login keeps the page open.
        assertFalse(page.isFinishing());
        return toast();
    }

    private static String webData(Activity page) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) page.findViewById(R.id.wv_web)).getLastLoadDataWithBaseURL();
        // Gives an empty string when nothing has been loaded yet, so callers' contains checks
        // return false while waiting instead of throwing.
        return data == null ? "" : data.data;
    }
}
