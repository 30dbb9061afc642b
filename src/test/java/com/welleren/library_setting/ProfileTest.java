/*
 * Edits a new dealer's profile field by field, saves it, and then logs in again, so the checks
 * read what the server stored and not the local copy. A second test checks that back closes at
 * once when nothing changed, but asks first after an edit, where cancel keeps the page and confirm
 * closes it. pickAvatar answers the image-picker intent with a generated PNG file.
 */
package com.welleren.library_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.utils.CommentUtils;
import com.welleren.library_setting.ui.PersonalInfomationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Editing the personal profile, with the unsaved-changes prompt on back. */
public class ProfileTest extends SettingTestBase {

    /**
     * Takes the intent the logo tap started and writes a 40x40 blank PNG to a temp file.
     * receiveResult then returns it to the profile as a RESULT_OK result whose data is the file
     * Uri.
     */
    private static void pickAvatar(Activity profile) throws IOException {
        click(profile, R.id.iv_logo);
        Intent pick = nextStarted(profile);
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void profileChangesAreSavedForTheAccount() throws IOException {
        Activity login = newDealerLoggedIn();
        String mobile = user().getMobile();
        PersonalInfomationActivity profile = openPath(login, "/setting/PersonalInfomationActivity", null);
        assertEquals(user().getAccountUser().getNick(), text(profile, R.id.et_name));
        // A dealer registered with the brand's invitation is expected to show as certified.
        assertEquals("已认证", text(profile, R.id.tv_renzheng));
        type(profile, R.id.et_name, "小林");
        click(profile, R.id.rl_sex);
        // The sex choice opens in a PopupWindow, not a dialog. Picking tv_nv is what the later
        // check expects as sex 1.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_nv).performClick();
        if (CommentUtils.getInstance().jsonBeans.isEmpty()) {
            CommentUtils.getInstance().initData(RuntimeEnvironment.getApplication());
        }
        waitUntil("the regions", () -> !CommentUtils.getInstance().jsonBeans.isEmpty());
        click(profile, R.id.tv_diqu);
        // The region picker is an AlertDialog; the wait ensures it, and not an earlier dialog, is
        // the latest one before its button is pressed.
        waitUntil("the region picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(profile, R.id.et_team_name, "星火团队");
        type(profile, R.id.et_wechat, "xiaolin_wx");
        pickAvatar(profile);
        click(profile, R.id.tv_save);
        waitUntil("the profile saved", profile::isFinishing);
        // Only the local account copy is checked here; the second login checks the server.
        assertEquals("小林", user().getAccountUser().getNick());

        logIn(mobile, PASSWORD);
        UserBean.AccountUserBean saved = user().getAccountUser();
        assertEquals("小林", saved.getNick());
        assertEquals(1, saved.getSex());
        // Accepting the picker's initial selection gives 江苏省 + 南京市 + 玄武区, with district id 320102.
        assertEquals("江苏省南京市玄武区", saved.getSheng() + saved.getShi() + saved.getQu());
        assertEquals(320102, saved.getQuId());
        assertEquals("星火团队", saved.getTeamName());
        assertEquals("xiaolin_wx", saved.getWechatNo());
        // The uploaded avatar is stored as a server path under "files/".
        assertTrue(saved.getAvatar().startsWith("files/"));
    }

    @Test
    public void backAsksOnlyWhenSomethingChanged() {
        Activity login = newDealerLoggedIn();
        PersonalInfomationActivity unchanged = openPath(login, "/setting/PersonalInfomationActivity", null);
        click(unchanged, R.id.iv_back);
        assertTrue(unchanged.isFinishing());

        PersonalInfomationActivity changed = openPath(login, "/setting/PersonalInfomationActivity", null);
        type(changed, R.id.et_team_name, "未保存的团队");
        click(changed, R.id.iv_back);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("资料还未保存是否退出？", ((TextView) prompt.findViewById(R.id.title)).getText().toString());
        prompt.findViewById(R.id.tv_quxiao).performClick();
        assertFalse(changed.isFinishing());
        click(changed, R.id.iv_back);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding).performClick();
        assertTrue(changed.isFinishing());
    }
}
