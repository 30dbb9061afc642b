/*
 * Checks the records screens of a dealer with two levels of resellers below it: income, monthly
 * performance with a per-month detail of the lower levels, and referral bonus. Before each test
 * the dealer, R1 and R2 are registered through the server, each with the previous one's invitation
 * code, and each places one order; then the dealer logs in. The asserted figures follow from those
 * orders: the dealer's 396.0 income is R1's order, and the lower levels' 554.0 is 396.0 plus R2's
 * 158.0. Lists are reached through the ViewPager adapters' fragments, while the recreation test
 * reads the fragments Android restored.
 */
package com.velvilin.library_records_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvilin.AppTestBase;
import com.velvilin.library_records_center.bean.IncomeBean;
import com.velvilin.library_records_center.ui.MyIncomeActivity;
import com.velvilin.library_records_center.ui.MyPerformanceActivity;
import com.velvilin.library_records_center.ui.PerformanceDetailActivity;
import com.velvilin.library_records_center.ui.ReferralBonusActivity;
import com.velvilin.library_user.ui.JuniorOrderDtailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.YearMonth;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Income, performance, a month's lower-level detail and referral bonus: a dealer's team
 * buys through the server's order endpoint, and the dealer reads the figures.
 */
public class RecordsTest extends AppTestBase {
    /**
     * Every member registered here uses this password, and it is the one the dealer logs in with.
     */
    private static final String PASSWORD = "654321";
    /**
     * Unique mobile suffixes: the first member gets 13913131001, the next 13913131002.
     */
    private static final AtomicInteger NEXT = new AtomicInteger(1000);

    /** R1, invited by the dealer, and R2, invited by R1. */
    private JsonObject r1;
    private JsonObject r2;
    /**
     * The activity every screen is opened from; it is rebuilt before each test.
     */
    private FragmentActivity home;

    /**
     * A dealer under the brand buys a box of six bottles (1188.0) from the brand; R1 buys two
     * bottles (396.0) from the dealer, and R2 a jar (158.0) from R1. The dealer is logged in.
     */
    @Before
    public void dealerWithTwoLevelsBelow() {
        // register returns the reply's data object, which carries the invitationCode, sessionId
        // and mobile used below.
        JsonObject dealer = register("account/regByDealer", BRAND_INVITATION);
        r1 = register("account/regByResale", dealer.get("invitationCode").getAsString());
        r2 = register("account/regByResale", r1.get("invitationCode").getAsString());
        order(dealer.get("sessionId").getAsString(), 1, 12, 1);
        order(r1.get("sessionId").getAsString(), 1, 11, 2);
        order(r2.get("sessionId").getAsString(), 2, 21, 1);
        nextStarted(logIn(dealer.get("mobile").getAsString(), PASSWORD)); // the home page the login opened
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void incomeShowsTheSalesAndOpensTheOrder() {
        MyIncomeActivity income = openPath(home, "/records/MyIncomeActivity", null);
        // Only R1's 396.0 counts as the dealer's sales. The dealer's own purchase from the brand
        // does not count, and R2 bought from R1, not from the dealer.
        waitUntil("the sales", () -> text(income, R.id.tv_allSales).equals("396.0"));
        assertEquals("396.0", text(income, R.id.tv_nowMonthSales));
        // Every order was placed during setup, in the current month, so last month shows 0.0.
        assertEquals("0.0", text(income, R.id.tv_lastMonthSales));
        RecyclerView orders = list(income, R.id.vp_income, 0);
        waitUntil("this month's orders", () -> count(orders) == 1);
        View row = row(orders, 0);
        assertEquals("¥ 396.0", text(row, R.id.tv_money));
        // The order id comes from the adapter's item, so it can be compared with the ORDERID extra
        // of the page the row opens.
        int orderId = ((IncomeBean) ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getItem(0)).getId();

        row.performClick();
        Intent opened = nextStarted(income);
        assertEquals(JuniorOrderDtailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(orderId, opened.getExtras().getInt("ORDERID"));
    }

    @Test
    public void performanceByMonthOpensTheLowerLevelsDetail() {
        // YearMonth.toString gives the year and month joined by a dash, which is the form tv_time
        // is compared with.
        String month = YearMonth.now().toString();
        MyPerformanceActivity performance = openPath(home, "/records/MyPerformanceActivity", null);
        RecyclerView mine = list(performance, R.id.vp_content, 0);
        RecyclerView lower = list(performance, R.id.vp_content, 1);
        waitUntil("both lists", () -> count(mine) == 1 && count(lower) == 1);
        View row = row(mine, 0);
        assertEquals(month, text(row, R.id.tv_time));
        assertEquals("¥1188.0", text(row, R.id.tv_money));
        RecyclerView goods = row.findViewById(R.id.rv_list);
        // The toggle expands the row's goods list, which is checked as visible before its first
        // line is read.
        row.findViewById(R.id.iv_kaiguan).performClick();
        assertEquals(View.VISIBLE, goods.getVisibility());
        View line = row(goods, 0);
        assertEquals("焕颜精华液 30ml", text(line, R.id.tv_name));
        assertEquals("¥1188.0", text(line, R.id.tv_sales));
        assertEquals("¥1188.0", text(line, R.id.tv_performance));
        // Tapping a row of the dealer's own performance opens no page.
        row.performClick();
        assertNull(shadowOf(performance).getNextStartedActivity());

        row = row(lower, 0);
        // 554.0 is R1's 396.0 plus R2's 158.0.
        assertEquals("¥554.0", text(row, R.id.tv_money));
        row.performClick();
        // The started intent goes through a parcel before launch, so the detail reads its extras
        // the way the system would hand them over.
        PerformanceDetailActivity detail = launch(parcelled(nextStarted(performance)));
        assertEquals(month, text(detail, R.id.tv_time));
        assertEquals("¥554.0", text(detail, R.id.tv_total_money));
        RecyclerView members = detail.findViewById(R.id.rv_content);
        waitUntil("the members", () -> count(members) == 2);
        // R1's row is matched by nickname and R2's by phone number.
        assertEquals(r1.get("nick").getAsString(), text(row(members, 0), R.id.tv_name));
        assertEquals("¥396.0", text(row(members, 0), R.id.tv_money));
        assertEquals(r2.get("mobile").getAsString(), text(row(members, 1), R.id.tv_phone));
        assertEquals("¥158.0", text(row(members, 1), R.id.tv_money));
    }

    /** The lists keep their kind and month when Android recreates their pages, as after a rotation. */
    @Test
    public void performanceListsAndDetailKeepTheirKindAndMonthWhenRecreated() {
        // Recreating the page makes Android restore its fragments. restoredList reads from those
        // restored fragments rather than from the pager adapter.
        MyPerformanceActivity performance = recreated(openPath(home, "/records/MyPerformanceActivity", null));
        RecyclerView lower = restoredList(performance, 1);
        waitUntil("the lower levels' list", () -> count(lower) == 1);
        View row = row(lower, 0);
        assertEquals("¥554.0", text(row, R.id.tv_money));
        row.performClick();
        PerformanceDetailActivity detail = recreated(launch(parcelled(nextStarted(performance))));
        RecyclerView members = restoredList(detail, 0);
        waitUntil("the members", () -> count(members) == 2);
        assertEquals("¥396.0", text(row(members, 0), R.id.tv_money));
    }

    @Test
    public void referralBonusOfMineAndOfTheLowerLevels() {
        ReferralBonusActivity bonus = openPath(home, "/records/ReferralBonusActivity", null);
        // Both bonus totals come from this month's orders, so the last-month figures stay at 0.0.
        waitUntil("the totals", () -> text(bonus, R.id.tv_thisMonth_my).equals("¥19.8"));
        assertEquals("¥7.9", text(bonus, R.id.tv_thisMonth_lever));
        assertEquals("¥0.0", text(bonus, R.id.tv_lastMonth_my));
        assertEquals("¥0.0", text(bonus, R.id.tv_lastMonth_lever));
        RecyclerView rows = list(bonus, R.id.vp_referral, 0);
        waitUntil("my referrals", () -> count(rows) == 1);
        View row = row(rows, 0);
        assertEquals(r1.get("nick").getAsString(), text(row, R.id.tv_name));
        assertEquals("¥19.8", text(row, R.id.tv_money));
        row.findViewById(R.id.iv_kaiguan).performClick();
        View line = row(row.findViewById(R.id.rv_list), 0);
        assertEquals("CL-001", text(line, R.id.tv_goods_code));
        assertEquals("¥19.8", text(line, R.id.tv_goods_price));

        View page = page(bonus, R.id.vp_referral, 0);
        SmartRefreshLayout refresh = page.findViewById(R.id.srl_layout);
        // Waits until the page's refresh layout is idle before switching tabs.
        waitUntil("the refresh to settle", () -> refresh.getState() == RefreshState.None);
        ((RadioGroup) page.findViewById(R.id.rg_tab)).getChildAt(1).performClick();
        // The same list is reused for the second tab and first still shows R1, so the wait also
        // checks that the name has become R2's.
        waitUntil("the lower levels' referrals", () -> count(rows) == 1
                && text(row(rows, 0), R.id.tv_name).equals(r2.get("nick").getAsString()));
        assertEquals("¥7.9", text(row(rows, 0), R.id.tv_money));
    }

    @Test
    public void anExpiredSessionIsShownOnTheIncomePage() {
        // Replacing the session id makes the income request fail, and the toast shows the server's
        // expiry message.
        user().setSessionId("expired");
        openPath(home, "/records/MyIncomeActivity", null);
        waitUntil("the server's answer", () -> "登录已过期，请重新登录".equals(toast()));
    }

    /** Registers through the server with the invitation code; the reply's user. */
    private JsonObject register(String path, String invitationCode) {
        // The member's real name below is 成员 plus the last four digits of this mobile.
        String mobile = "1391313" + NEXT.incrementAndGet();
        // post returns the reply's data object, so this code is the verification code inside data,
        // not the reply's status code.
        String code = post("account/getVerificationCode", form().addFormDataPart("key", mobile)
                .addFormDataPart("type", "1")).get("code").getAsString();
        // A one-byte body is sent as both the front and back ID images.
        RequestBody image = RequestBody.create(MediaType.parse("image/png"), new byte[]{1});
        return post(path, form().addFormDataPart("mobile", mobile).addFormDataPart("password", PASSWORD)
                .addFormDataPart("invitationCode", invitationCode).addFormDataPart("code", code)
                .addFormDataPart("realName", "成员" + mobile.substring(7))
                .addFormDataPart("idFrontImage", "front.png", image)
                .addFormDataPart("idBackImage", "back.png", image));
    }

    private static MultipartBody.Builder form() {
        return new MultipartBody.Builder().setType(MultipartBody.FORM);
    }

    /** The data of the server's reply, which must succeed. */
    private JsonObject post(String path, MultipartBody.Builder body) {
        // Fails unless the reply's code is "0"; the reply text is the failure message.
        JsonObject reply = send(path, body.build());
        assertEquals(reply.toString(), "0", reply.get("code").getAsString());
        // Callers get the data object, or null when data is not an object.
        return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
    }

    /** The intent as the system hands it over: written to a parcel and read back. */
    private static Intent parcelled(Intent intent) {
        // setDataPosition(0) rewinds the parcel so the read starts where writing began; recycle
        // returns the parcel once the copy is built.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** The list of the index-th fragment that Android restored into the recreated page. */
    private static RecyclerView restoredList(FragmentActivity page, int index) {
        // The index follows the fragment manager's order, and requireView fails the test if that
        // fragment has no view yet.
        return page.getSupportFragmentManager().getFragments().get(index).requireView().findViewById(R.id.rv_content);
    }

    /** The view of the pager's page. */
    private static View page(Activity activity, int pager, int page) {
        // Casts the pager's adapter to FragmentPagerAdapter and takes the page fragment's view;
        // requireView throws if that fragment has no view yet.
        return ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(pager)).getAdapter()).getItem(page).requireView();
    }

    private static RecyclerView list(Activity activity, int pager, int page) {
        return page(activity, pager, page).findViewById(R.id.rv_content);
    }
}
