/*
 * Tests of the upgrade flow. They cover the application page, the audit list with its mine and
 * recommended tabs, the audit detail and the fee order page. Server calls made outside the UI
 * create the applications and check the results. The helpers make the UI steps deterministic:
 * listed waits for a list refresh to settle before acting, confirm clicks the latest dialog and
 * drains the main looper, and delivered sends an intent through a Parcel the way a device would.
 */
package com.velvilin.library_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvilin.library_user.ui.AuditManagementActivity;
import com.velvilin.library_user.ui.SubmitSuccessActivity;
import com.velvilin.library_user.ui.ToAuditActivity;
import com.velvilin.library_user.ui.UpGradeActivity;
import com.velvilin.library_user.ui.UpGradeOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Applying for a level upgrade; reviewing subordinates' and recommended applications. */
public class UpgradeTest extends DealerTestBase {

    /**
     * The first submit has no level chosen and must leave the page open. The second, with a level,
     * must open the success page. The server must then refuse a second application.
     */
    @Test
    public void applyingForALevelOpensTheSuccessPage() {
        String mobile = dealer("申请人", BRAND_INVITATION);
        signIn(mobile);
        UpGradeActivity upgrade = open("/user/UpGradeActivity");
        RecyclerView brands = upgrade.findViewById(R.id.rv_content);
        RecyclerView levels = upgrade.findViewById(R.id.iv_list);
        // The page fills two brand rows and five level rows from separate replies, so the wait
        // checks both.
        waitUntil("the brands and levels", () -> count(brands) == 2 && count(levels) == 5);
        assertEquals("特约经销商", text(upgrade, R.id.tv_lever));
        // Committing before a level is picked keeps the page open instead of submitting.
        click(upgrade, R.id.btn_commit);
        assertFalse(upgrade.isFinishing());

        assertEquals("晨露·焕颜", text(row(brands, 0), R.id.tv_name));
        // The selected-level field toggles the level list into view, and picking a row writes its
        // name back into that field.
        click(upgrade, R.id.tv_selected_lever);
        assertEquals(View.VISIBLE, levels.getVisibility());
        row(levels, 2).performClick();
        assertEquals("总代理", text(upgrade, R.id.tv_selected_lever));
        click(upgrade, R.id.btn_commit);
        follow(upgrade, SubmitSuccessActivity.class);
        assertTrue(upgrade.isFinishing());
        // A direct second application with the same session is refused while the first is pending,
        // so the server holds one pending application per dealer.
        assertEquals("您已有待审核的升级申请", refused("upgrade/audit/create",
                form(user().getSessionId()).add("sonBrandIds", "2").add("levelId", "2")));
    }

    /** My own level, picked while a brand I don't act for is ticked, is dropped again when that brand is unticked. */
    @Test
    public void ownLevelIsDroppedWithTheBrandItWasOfferedFor() {
        // The invitation limits this dealer to son brand "2", so ticking the other brand row (row
        // 1) offers the dealer's own level as well.
        signIn(dealer("申请人", invitationFor("2")));
        UpGradeActivity upgrade = open("/user/UpGradeActivity");
        RecyclerView brands = upgrade.findViewById(R.id.rv_content);
        RecyclerView levels = upgrade.findViewById(R.id.iv_list);
        waitUntil("the brands and levels", () -> count(brands) == 2 && count(levels) == 5);
        row(brands, 1).findViewById(R.id.cb_check).performClick();
        // Ticking that brand adds one level, the dealer's own: 5 becomes 6.
        assertEquals(6, count(levels));
        click(upgrade, R.id.tv_selected_lever);
        row(levels, 0).performClick();
        assertEquals("特约经销商", text(upgrade, R.id.tv_selected_lever));

        // Unticking the brand removes that level again (6 back to 5). The pick made from it is
        // cleared, and commit becomes unclickable.
        row(brands, 1).findViewById(R.id.cb_check).performClick();
        assertEquals(5, count(levels));
        assertEquals("", text(upgrade, R.id.tv_selected_lever));
        assertFalse(upgrade.findViewById(R.id.btn_commit).isClickable());
    }

    @Test
    public void subordinatesAreApprovedWithAFeeOrRejected() {
        String leader = dealer("上级", BRAND_INVITATION);
        // Both subordinates apply directly through the server, at levelIds 5 and 4, so the
        // leader's list starts with two pending entries.
        apply(dealer("乙", server.dealerInvitationOf(leader, 0)), 5);
        apply(dealer("丙", server.dealerInvitationOf(leader, 0)), 4);
        signIn(leader);
        AuditManagementActivity audits = open("/user/AuditManagementActivity");
        View mine = audits.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView list = mine.findViewById(R.id.rv_audit_list);
        listed(mine, () -> count(list) == 2);
        assertEquals("丙", text(row(list, 0), R.id.tv_name));
        assertEquals("待审核", text(row(list, 1), R.id.tv_state));

        // Row 1 is 乙. Its detail shows current and requested levels, with the referrer block
        // hidden because this is a direct subordinate.
        row(list, 1).performClick();
        ToAuditActivity audit = track(follow(audits, ToAuditActivity.class));
        waitUntil("the application", () -> text(audit, R.id.tv_name).equals("乙"));
        assertEquals("特约经销商", text(audit, R.id.tv_lever));
        assertEquals("市级代理", text(audit, R.id.tv_audit_lever));
        assertEquals(View.GONE, audit.findViewById(R.id.ll_tuijian).getVisibility());
        assertEquals(View.VISIBLE, audit.findViewById(R.id.ll_btn).getVisibility());
        click(audit, R.id.tv_agree);
        confirm();
        // Agreeing opens the fee order page. The started intent is parcelled before launch, so its
        // extras must survive the trip the page takes on a device.
        UpGradeOrderActivity order = track(launch(delivered(nextStarted(audit))));
        // An empty amount and a lone "." are both rejected without closing the page. Only a
        // number, here 1000, completes the approval, which closes both the order and the audit
        // page.
        click(order, R.id.tv_ok);
        assertFalse(order.isFinishing());
        type(order, R.id.et_qian, ".");
        click(order, R.id.tv_ok);
        assertFalse(order.isFinishing());
        type(order, R.id.et_qian, "1000");
        click(order, R.id.tv_ok);
        waitUntil("the approval", () -> order.isFinishing() && audit.isFinishing());
        // The list reloads in place after approval, and 乙's row changes its state label.
        listed(mine, () -> text(row(list, 1), R.id.tv_state).equals("已通过"));

        // btn_yitong filters to approved applications and btn_daishen to pending ones; each filter
        // leaves exactly one entry here.
        mine.findViewById(R.id.btn_yitong).performClick();
        listed(mine, () -> count(list) == 1 && text(row(list, 0), R.id.tv_name).equals("乙"));

        mine.findViewById(R.id.btn_daishen).performClick();
        listed(mine, () -> count(list) == 1 && text(row(list, 0), R.id.tv_name).equals("丙"));
        row(list, 0).performClick();
        ToAuditActivity reject = track(follow(audits, ToAuditActivity.class));
        waitUntil("the application", () -> text(reject, R.id.tv_name).equals("丙"));
        // Refusing needs only the confirm dialog, with no fee page, and closes the audit page with
        // a toast.
        click(reject, R.id.tv_refuse);
        confirm();
        waitUntil("the rejection", reject::isFinishing);
        assertEquals("已拒绝该申请", toast());
    }

    @Test
    public void applicationEquallingTheReviewerGoesToItsSuperiorWithTheReferrer() {
        String top = dealer("顶级", BRAND_INVITATION);
        // Builds a three-level chain. The brand raises top, top raises reviewer to levelId 3, and
        // the applicant under reviewer applies for the same levelId 3.
        upgraded(top, 2, session(BRAND_MOBILE, BRAND_PASSWORD));
        String reviewer = dealer("推荐人", server.dealerInvitationOf(top, 0));
        upgraded(reviewer, 3, session(top, PASSWORD));
        String applicant = dealer("申请人", server.dealerInvitationOf(reviewer, 0));
        apply(applicant, 3);

        signIn(reviewer);
        AuditManagementActivity audits = open("/user/AuditManagementActivity");
        View mine = audits.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView list = mine.findViewById(R.id.rv_audit_list);
        listed(mine, () -> count(list) == 1);
        row(list, 0).performClick();
        ToAuditActivity audit = track(follow(audits, ToAuditActivity.class));
        waitUntil("the application", () -> text(audit, R.id.tv_name).equals("申请人"));
        click(audit, R.id.tv_agree);
        confirm();
        // After the first confirm a second dialog appears. The wait checks that it is showing and
        // has inflated its title view before the text is read.
        waitUntil("the tip", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null);
        assertEquals("由于你的下级升级后和你平级，所以推荐给你的上级审核。", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title));
        confirm();
        assertTrue(audit.isFinishing());
        // Once passed on, the application leaves the reviewer's own list.
        listed(mine, () -> count(list) == 0);

        signIn(top);
        AuditManagementActivity topAudits = open("/user/AuditManagementActivity");
        // Fragment 1 of the audit page lists applications recommended by a lower reviewer.
        RecyclerView recommended = topAudits.getSupportFragmentManager().getFragments().get(1).requireView()
                .findViewById(R.id.rv_audit_list);
        waitUntil("the recommended application", () -> count(recommended) == 1);
        row(recommended, 0).performClick();
        ToAuditActivity passedOn = track(follow(topAudits, ToAuditActivity.class));
        // The referrer's name is filled in and its block is shown, unlike on the directly
        // submitted applications above.
        waitUntil("the referrer", () -> text(passedOn, R.id.tv_tuijian).equals("推荐人"));
        assertEquals(View.VISIBLE, passedOn.findViewById(R.id.ll_tuijian).getVisibility());
        click(passedOn, R.id.tv_agree);
        confirm();
        UpGradeOrderActivity order = track(launch(delivered(nextStarted(passedOn))));
        type(order, R.id.et_qian, "5000");
        click(order, R.id.tv_ok);
        waitUntil("the approval", order::isFinishing);
        // After top's approval, the reviewer's team at levelId 3 holds exactly one member: the
        // upgraded applicant.
        assertEquals(1, post("team/memberList", form(session(reviewer, PASSWORD)).add("levelId", "3").build())
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** Waits for the list's reply and for its refresh to settle (a refresh asked for until then is dropped). */
    private static void listed(View page, BooleanSupplier shown) {
        // The content condition alone is not enough, because rows can appear while the refresh is
        // still animating, and an action taken then would lose its refresh.
        SmartRefreshLayout smart = page.findViewById(R.id.smart);
        waitUntil("the list", () -> shown.getAsBoolean() && smart.getState() == RefreshState.None);
    }

    /** A new dealer invitation of the brand for its lowest level and the son brands given ("2"), as its invite page makes one. */
    private String invitationFor(String sonBrandIds) {
        // Posts as the brand account, type 0 with levelId 6. The server replies with a share link
        // whose invitationCode query parameter is the code that dealer() consumes.
        String link = post("share/invitationUser", form(session(BRAND_MOBILE, BRAND_PASSWORD)).add("type", "0")
                .add("levelId", "6").add("sonBrandIds", sonBrandIds).build()).getAsJsonObject("data").get("path").getAsString();
        return Uri.parse(link).getQueryParameter("invitationCode");
    }

    /**
     * Applies for both son brands "2" and "3" at the given level through the server. The reply is
     * not checked here.
     */
    private void apply(String mobile, int levelId) {
        post("upgrade/audit/create", form(session(mobile, PASSWORD)).add("sonBrandIds", "2,3")
                .add("levelId", String.valueOf(levelId)).build());
    }

    /** Confirms the dialog shown last. */
    private static void confirm() {
        // Uses whichever dialog was shown last, so it must be called right after the action that
        // opened the intended dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_queding).performClick();
        // Runs the main-thread work the click posted, so the dialog's result is visible to the
        // caller as soon as confirm returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent as it reaches the page on a device: through a Parcel. */
    private static Intent delivered(Intent intent) {
        // Writes the intent, rewinds to position 0 so reading starts at the beginning, and reads a
        // new Intent. Any extra that cannot be parcelled fails here, as it would on a device.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // Returns the parcel to its pool once the copy has been read. The copy does not depend on
        // it.
        parcel.recycle();
        return copy;
    }
}
