/*
 * Tests of the team pages. The setup builds a four-dealer team through the test server. Each test
 * then signs in as one member and checks what the team, member-detail and certificate pages show.
 * The leader and first fields carry the mobiles that setup registered into the tests, for signing
 * in, inviting and checking the masked phone.
 */
package com.velvilin.library_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvilin.library_user.ui.ClientDetailActivity;
import com.velvilin.library_user.ui.MyCertificateActivity;
import com.velvilin.library_user.ui.MyTeamActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** My team by son brand and by level, a member's detail, my certificate. */
public class TeamTest extends DealerTestBase {
    /**
     * Mobile of 甲. Tests sign in with it, and it is the inviter that puts 乙 and 丙 directly under
     * 甲.
     */
    private String leader;
    private String first;

    /** 甲 (raised to 总代理 by the brand) with 乙 and 丙 under it, and 丁 under 乙. */
    @Before
    public void team() {
        leader = dealer("甲", BRAND_INVITATION);
        upgraded(leader, 3, session(BRAND_MOBILE, BRAND_PASSWORD));
        first = dealer("乙", server.dealerInvitationOf(leader, 0));
        dealer("丙", server.dealerInvitationOf(leader, 0));
        // 丁 is invited by first rather than leader, so it sits one step further down: it counts in
        // 甲's total of 3 and is the single member of 乙's own team.
        dealer("丁", server.dealerInvitationOf(first, 0));
    }

    /**
     * Walks the by-brand tab, the by-level tab and a member's detail page in one sign-in, each
     * reached from the page before.
     */
    @Test
    public void teamBySonBrandAndByLevelLeadsToAMembersDetail() {
        signIn(leader);
        MyTeamActivity team = open("/user/MyTeamActivity");
        // Fragment 0 is the by-brand tab. requireView throws if the fragment has not created its
        // view yet.
        View byBrand = team.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView brands = byBrand.findViewById(R.id.rv_menu);
        RecyclerView brandMembers = byBrand.findViewById(R.id.rv_content);
        // Both conditions are needed: the row count and the total label come from separate
        // updates, and either can arrive first.
        waitUntil("the brand team", () -> count(brandMembers) == 3 && text(byBrand, R.id.tv_total_num).equals("3"));
        assertEquals("晨露·焕颜", text(row(brands, 0), R.id.tv_menu));
        RecyclerView levels = byBrand.findViewById(R.id.rv_list);
        // Row 5 of the level list holds all 3 members, and row 2 holds none, matching the single
        // level the three dealers were invited at.
        assertEquals("特约经销商:", text(row(levels, 5), R.id.tv_name));
        assertEquals("3人", text(row(levels, 5), R.id.tv__number));
        assertEquals("0人", text(row(levels, 2), R.id.tv__number));
        // Picking the second brand reloads the member list, and the same three members are
        // expected there.
        row(brands, 1).performClick();
        waitUntil("the second brand's team", () -> count(brandMembers) == 3);

        // Fragment 1 is the by-level tab. Its level menu only lists levels below the signed-in
        // dealer, and its member list stays empty until a level is picked.
        View byLevel = team.getSupportFragmentManager().getFragments().get(1).requireView();
        RecyclerView levelMenu = byLevel.findViewById(R.id.rv_menu);
        RecyclerView members = byLevel.findViewById(R.id.rv_content);
        waitUntil("the levels below mine", () -> count(levelMenu) == 3);
        assertEquals("省级代理", text(row(levelMenu, 0), R.id.tv_menu));
        assertEquals(0, count(members));
        row(levelMenu, 2).performClick();
        waitUntil("the members at 特约经销商", () -> count(members) == 3);
        assertEquals("乙", text(row(members, 0), R.id.tv_name));
        // tv_num counts the member's own team: 1人 for 丁 under 乙.
        assertEquals("1人", text(row(members, 0), R.id.tv_num));

        row(members, 0).performClick();
        ClientDetailActivity detail = track(follow(team, ClientDetailActivity.class));
        waitUntil("the member", () -> text(detail, R.id.tv_name).equals("乙"));
        assertEquals("特约经销商", text(detail, R.id.tv_lever));
        assertEquals("团队人数：1人", text(detail, R.id.tv_team_amount));
        assertEquals("直属上级：甲", text(detail, R.id.tv_zhishu));
        // Masks the middle of the phone: the first 3 digits, four stars, then everything from
        // index 7. For example, 13612345678 shows as 136****5678.
        assertEquals(first.substring(0, 3) + "****" + first.substring(7), text(detail, R.id.tv_phone));
        assertEquals(2, count(detail.findViewById(R.id.rv_brand)));
        RecyclerView lower = detail.findViewById(R.id.rv_list);
        assertEquals(1, count(lower));
        assertEquals("丁", text(row(lower, 0), R.id.tv_name));
    }

    /** A dealer at the lowest level sees an empty level list on the by-level page, and no error. */
    @Test
    public void theLowestLevelHasNoLevelsBelowIt() {
        // 乙 is at the lowest level, so the level menu has nothing below it.
        signIn(first);
        ShadowToast.reset();
        // one io thread: the level list, asked for first, is answered before the team count
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.single());
        // The finally block puts the default io scheduler back, so the single-thread ordering does
        // not leak into later tests.
        try {
            MyTeamActivity team = open("/user/MyTeamActivity");
            View byLevel = team.getSupportFragmentManager().getFragments().get(1).requireView();
            // With one io thread, the team count arriving proves the level list reply has already
            // been handled, so the empty-menu check that follows is not made too early.
            waitUntil("the team count", () -> text(byLevel, R.id.tv_total_num).equals("1"));
            assertEquals(0, count(byLevel.findViewById(R.id.rv_menu)));
            assertNull(toast());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /**
     * Checks the certificate on the page, then asks the server directly for another mobile's
     * certificate.
     */
    @Test
    public void myCertificateIsLookedUpByMyMobile() {
        signIn(leader);
        MyCertificateActivity certificate = open("/user/MyCertificateActivity");
        // An image that is shown, with the empty placeholder hidden, means the lookup by the
        // leader's mobile found a certificate.
        waitUntil("the certificate", () -> certificate.findViewById(R.id.iv_image).getVisibility() == View.VISIBLE);
        assertTrue(certificate.findViewById(R.id.tv_empty).getVisibility() != View.VISIBLE);
        // Querying by first's mobile returns JSON null data, since 乙 has no certificate.
        assertTrue(post("account/cert/detail", form(session(leader, PASSWORD)).add("mobile", first).build())
                .get("data").isJsonNull());
    }
}
