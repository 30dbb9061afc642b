/*
 * Opens the invite page as the brand and shares an invitation twice, reading each share's text
 * back from the UMShare log tag. A level must be picked before sharing. The level list's click
 * listener is driven directly, and the son-brand checkboxes it reveals decide which brand ids go
 * into the link. The invitation codes parsed from the two messages are then looked up on the
 * server to compare their types.
 */
package com.velvilin.library_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvilin.library_home.ui.InviteFriendsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Inviting a dealer of a chosen level and son brands, or a retail customer, through the share stand-in. */
public class InviteTest extends HomeTestBase {

    @Test
    public void sharedLinkCarriesANewDealerInvitation() {
        InviteFriendsActivity invite = openPath(logInHome(BRAND_MOBILE, BRAND_PASSWORD), "/home/InviteFriendsActivity", null);
        click(invite, R.id.iv_wechat);
        // Sharing before any level is picked is refused with a toast.
        assertEquals("请先选择等级", toast());
        RecyclerView levels = invite.findViewById(R.id.iv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) levels.getAdapter();
        // Seven levels load from the server before a row can be chosen.
        waitUntil("the levels", () -> adapter.getItemCount() == 7);
        // Level index 2 loads son brands into rv_content. Idling the main looper lets the
        // listener's posted work run.
        adapter.getOnItemClickListener().onItemClick(adapter, levels, 2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView brands = invite.findViewById(R.id.rv_content);
        waitUntil("the son brands", () -> brands.getAdapter().getItemCount() == 2);
        // After row 0 is ticked, the link is expected to carry only 3 in sonBrandIds.
        row(brands, 0).findViewById(R.id.cb_check).performClick();
        click(invite, R.id.iv_wechat);
        waitUntil("the share", () -> ShadowLog.getLogsForTag("UMShare").size() == 1);
        String shared = ShadowLog.getLogsForTag("UMShare").get(0).msg;
        Matcher code = Pattern.compile("invitationCode=(\\d+)").matcher(shared);
        assertTrue(shared, code.find() && shared.contains("WEIXIN"));
        Matcher sonBrands = Pattern.compile("sonBrandIds=([\\d,]*)").matcher(shared);
        assertTrue(shared, sonBrands.find());
        assertEquals("the brand left unticked is not offered", "3", sonBrands.group(1));

        // Index 6 switches to a retail invitation, which is shared to QQ. Each share adds one log
        // entry, so the second one is read at index 1.
        adapter.getOnItemClickListener().onItemClick(adapter, levels, 6);
        click(invite, R.id.iv_qq);
        waitUntil("the retail share", () -> ShadowLog.getLogsForTag("UMShare").size() == 2);
        String retail = ShadowLog.getLogsForTag("UMShare").get(1).msg;
        Matcher retailCode = Pattern.compile("invitationCode=(\\d+)").matcher(retail);
        assertTrue(retail, retailCode.find() && retail.contains("QQ"));
        // The server reports type 1 for the retail code and type 0 for the first, level-2 code.
        assertEquals(1, post("account/getInvitationCode", "invitationCode", retailCode.group(1))
                .getAsJsonObject("data").get("type").getAsInt());
        assertEquals(0, post("account/getInvitationCode", "invitationCode", code.group(1))
                .getAsJsonObject("data").get("type").getAsInt());
    }
}
