/*
 * These are end-to-end tests of the dealer's order pages. Each test first sets up accounts,
 * orders, audits, stock and shipments by posting straight to the test server, using the brand's or
 * the dealer's own session. It then logs the dealer into the app and drives the pages under
 * Robolectric. Pages are either opened by route or followed from the intent the previous page
 * started. Assertions check both the text on screen and the server's view of the order, read back
 * through `detail` or `held`.
 */
package com.velvilin.library_user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velvilin.library_home.ui.HomeActivity;
import com.velvilin.library_user.ui.LogistDetailsActivity;
import com.velvilin.library_user.ui.LogisticsActivity;
import com.velvilin.library_user.ui.MyOdersActivity;
import com.velvilin.library_user.ui.OrderDtailsActivity;
import com.velvilin.library_user.ui.PictureUploadActivity;
import com.welleren.library_setting.ui.PersonalInfomationActivity;

import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The profile tab, my orders, an own order's detail, package tracking, proof pictures. */
public class MyOrdersTest extends OrderTestBase {
    /**
     * Mobile of the dealer created fresh for each test, used for app logins and for registering
     * retail customers under it.
     */
    private String dealer;
    /**
     * The dealer's own server session, separate from the app's login, used to place orders and
     * read them back.
     */
    private String mine;
    private String brand;

    /** A new dealer, logged in through the login page, who buys from the brand. */
    @Before
    public void dealerLoggedIn() {
        dealer = newDealer();
        // Placing orders through this session puts them in the dealer's name before the app ever
        // logs in.
        mine = session(dealer);
        // The brand's session, which audits the dealer's orders, holds stock and ships.
        brand = session(BRAND_MOBILE);
    }

    /**
     * A retail customer invited by the dealer also orders, so the profile's team figures and
     * badges have data beyond the dealer's own order.
     */
    @Test
    public void profileTabShowsFiguresBadgesAndOpensMyOrders() {
        order(mine, 1, 11, 2);
        String retail = session(newRetail(dealer));
        order(retail, 2, 21, 1);
        notFirstRun();
        HomeActivity home = next(logIn(dealer, PASSWORD), HomeActivity.class);
        click(home, R.id.rb_user);
        // Both the total and the junior badge must be showing before the other figures are read,
        // so the wait covers both.
        waitUntil("the figures and badges", () -> text(home, R.id.tv_total_sale).equals("158.0")
                && home.findViewById(R.id.tv_junior_num).getVisibility() == View.VISIBLE);
        assertEquals("396.0", text(home, R.id.tv_performance_sale));
        assertEquals("7.9", text(home, R.id.tv_recommend_sale));
        assertEquals("1", text(home, R.id.tv_mydiafa_num));
        assertEquals("1", text(home, R.id.tv_junior_num));
        // This badge stays hidden while the one next to it shows a count of one.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_mydaishou_num).getVisibility());

        click(home, R.id.ll_mydaishou);
        MyOdersActivity orders = next(home, MyOdersActivity.class);
        // The entry tapped opens the order list on its third page, index 2, rather than the first.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.vp_order)).getCurrentItem());
    }

    /** A retail customer's profile tab shows the retail label, and still does after a profile change is saved. */
    @Test
    public void retailCustomerKeepsTheRetailLabelAfterSavingTheProfile() {
        String retail = newRetail(dealer);
        order(session(retail), 1, 11, 1);
        notFirstRun();
        HomeActivity home = next(logIn(retail, PASSWORD), HomeActivity.class);
        click(home, R.id.rb_user);
        // The retail customer's single order makes this badge appear, which marks the profile as
        // loaded.
        waitUntil("the fetched profile", () -> home.findViewById(R.id.tv_mydiafa_num).getVisibility() == View.VISIBLE);
        assertEquals("零售客户", text(home, R.id.tv_lever));
        click(home, R.id.fl_user);
        PersonalInfomationActivity profile = next(home, PersonalInfomationActivity.class);
        type(profile, R.id.et_name, "小顾");
        click(profile, R.id.tv_save);
        // The profile page finishing marks the save as done; the home page is then read as it
        // stands, without being reopened.
        waitUntil("the profile saved", profile::isFinishing);
        assertEquals("小顾", text(home, R.id.tv_name));
        assertEquals("零售客户", text(home, R.id.tv_lever));
    }

    @Test
    public void myOrdersByTabAndChipOpenTheDetail() {
        // This order is never audited, while the next one is passed by the brand with state "2".
        int waiting = order(mine, 1, 11, 1);
        int passed = order(mine, 3, 31, 2);
        post("order/audit", "sessionId", brand, "orderId", String.valueOf(passed), "state", "2");
        logInApp(dealer);
        // The index extra opens the list on tab 1, where both orders are expected.
        MyOdersActivity orders = open("/user/MyOdersActivity", "index", 1);
        RecyclerView list = tab(orders, 1).findViewById(R.id.rv_content);
        waitUntil("the orders to ship", () -> count(list) == 2);
        assertEquals("待发货", text(row(list, 0), R.id.tv_type));
        // The chip row is the first child of the tab's root layout; chip 1 narrows the list to the
        // unaudited order only.
        RecyclerView chips = (RecyclerView) ((ViewGroup) tab(orders, 1).findViewById(R.id.ll_root)).getChildAt(0);
        // The chip is tapped only after the first load's refresh has ended.
        settle(tab(orders, 1));
        row(chips, 1).performClick();
        waitUntil("the chip's orders", () -> count(list) == 1);
        // Matching the row's order number against the server's detail shows the remaining row is
        // the unaudited order.
        assertEquals("订单号：" + detail(mine, waiting).get("orderNo").getAsString(), text(row(list, 0), R.id.tv_order_no));
        assertEquals(0, count(tab(orders, 3).findViewById(R.id.rv_content)));

        row(list, 0).findViewById(R.id.btn_detail).performClick();
        OrderDtailsActivity detail = next(orders, OrderDtailsActivity.class);
        waitUntil("the detail", () -> text(detail, R.id.tv_title).equals("待审核"));
        assertEquals("上传凭证", text(detail, R.id.btn_second));
        click(detail, R.id.btn_second);
        // Tapping the upload button without picking a new proof gives a toast instead of a
        // request.
        assertEquals("还未更新凭证", toast());
    }

    @Test
    public void refusedOrderTakesANewProofSwappedOnItsPictureScreen() throws IOException {
        int id = order(mine, 2, 22, 1);
        // State "-1" sends the order back as refused, which the detail page shows with an
        // update-proof button.
        post("order/audit", "sessionId", brand, "orderId", String.valueOf(id), "state", "-1");
        logInApp(dealer);
        OrderDtailsActivity detail = open("/user/OrderDtailsActivity", "ORDERID", id);
        waitUntil("the detail", () -> text(detail, R.id.tv_title).equals("审核不通过"));
        assertEquals("更新凭证", text(detail, R.id.btn_second));
        RecyclerView proofs = detail.findViewById(R.id.rv_pic);
        // Answering the picker with a red picture adds a row, so the proof list grows to two.
        row(proofs, 0).performClick();
        pick(detail, Color.RED);
        assertEquals(2, count(proofs));

        // Row 0 now holds the picked picture, so tapping it opens the picture screen instead of
        // the picker.
        row(proofs, 0).performClick();
        PictureUploadActivity picture = next(detail, PictureUploadActivity.class);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.tv_upload).getVisibility());
        click(picture, R.id.tv_upload);
        // The blue picture replaces the red one on the picture screen; only these blue bytes are
        // kept for the check below.
        byte[] swapped = pick(picture, Color.BLUE);
        click(picture, R.id.iv_back);

        click(detail, R.id.btn_second);
        waitUntil("the upload", detail::isFinishing);
        assertEquals("凭证已更新，请等待审核", toast());
        JsonObject order = detail(mine, id);
        // After the upload the server puts the order back to state 0, and the stored proof must
        // equal the swapped picture byte for byte.
        assertEquals(0, order.get("state").getAsInt());
        assertArrayEquals(swapped,
                download(order.getAsJsonObject("payproof").get("payProof1").getAsString()));
    }

    @Test
    public void receiptIsConfirmedOrDelayed() {
        // Two orders of the same spec are shipped: one of two units to be received, one of one
        // unit to be delayed.
        int received = shipped(order(mine, 1, 12, 2));
        int delayed = shipped(order(mine, 1, 12, 1));
        logInApp(dealer);
        OrderDtailsActivity detail = open("/user/OrderDtailsActivity", "ORDERID", received);
        waitUntil("the detail", () -> text(detail, R.id.tv_title).equals("待收货"));
        assertEquals("延迟收货", text(detail, R.id.btn_frist));
        click(detail, R.id.btn_second);
        waitUntil("the receipt", detail::isFinishing);
        // Confirming receipt moves the order to state 8, and the dealer's stock of the spec
        // becomes the two units received.
        assertEquals(8, detail(mine, received).get("state").getAsInt());
        assertEquals(2, held(mine, 1, 12));

        OrderDtailsActivity late = open("/user/OrderDtailsActivity", "ORDERID", delayed);
        waitUntil("the detail", () -> text(late, R.id.tv_title).equals("待收货"));
        // The first button delays receipt; reopening the order then shows it as an exception with
        // its bottom action bar gone.
        click(late, R.id.btn_frist);
        waitUntil("the delay", late::isFinishing);
        OrderDtailsActivity again = open("/user/OrderDtailsActivity", "ORDERID", delayed);
        waitUntil("the exception", () -> text(again, R.id.tv_title).equals("异常订单"));
        assertEquals(View.GONE, again.findViewById(R.id.fl_bottom).getVisibility());
    }

    @Test
    public void packagesAreTrackedOneOrSeveral() {
        int id = order(mine, 4, 41, 1);
        post("order/audit", "sessionId", brand, "orderId", String.valueOf(id), "state", "2");
        // The brand is given stock before shipping; with a single express number the trace card
        // opens that package's detail directly.
        stock(brand, 4, 41, 10);
        post("order/setLogistics", "sessionId", brand, "orderId", String.valueOf(id), "companyId", "1", "expressNo", "ST1001");
        logInApp(dealer);
        OrderDtailsActivity detail = open("/user/OrderDtailsActivity", "ORDERID", id);
        waitUntil("the trace", () -> text(detail, R.id.tv_wuliu).equals("卖家已发货，申通快递已揽收"));
        click(detail, R.id.cv_wuliu);
        LogistDetailsActivity one = next(detail, LogistDetailsActivity.class);
        waitUntil("the package", () -> text(one, R.id.tv_logisticCode).equals("ST1001"));
        assertEquals("申通快递：", text(one, R.id.tv_companyName));
        click(one, R.id.copy);
        assertEquals("已复制到剪贴板", toast());
        ClipboardManager clipboard = (ClipboardManager) one.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must place exactly the express number on the clipboard, not the label
        // text.
        assertEquals("ST1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The dealer files an exception and the brand adds a second express number, so the order
        // now has two packages.
        post("order/exception", "sessionId", mine, "orderId", String.valueOf(id));
        post("order/setLogistics", "sessionId", brand, "orderId", String.valueOf(id), "companyId", "2", "expressNo", "YT2002");
        OrderDtailsActivity again = open("/user/OrderDtailsActivity", "ORDERID", id);
        waitUntil("the new trace", () -> text(again, R.id.tv_wuliu).equals("卖家已发货，圆通速递已揽收"));
        click(again, R.id.cv_wuliu);
        // With two packages the same card opens the package list instead of a single detail.
        LogisticsActivity packages = next(again, LogisticsActivity.class);
        RecyclerView rows = packages.findViewById(R.id.iv_list);
        waitUntil("the packages", () -> count(rows) == 2);
        assertEquals("1个包裹已发出", text(packages, R.id.tv_fachu));
        assertEquals("以下商品被拆成成2个包裹", text(packages, R.id.tv_logist_baoguo));
        // The first package, the one under exception, is labelled as a problem item, and its trace
        // gains an entry about the delay.
        assertEquals("问题件", text(row(rows, 0), R.id.tv_order_no));
        row(rows, 0).performClick();
        LogistDetailsActivity first = next(packages, LogistDetailsActivity.class);
        RecyclerView traces = first.findViewById(R.id.rv_list);
        waitUntil("the trace", () -> count(traces) == 2);
        assertEquals("收件人反馈延迟收货，包裹转问题件", text(row(traces, 0), R.id.tv_content));
    }

    /** Has the brand pass the order and hand it over from its stock; returns its id. */
    private int shipped(int id) {
        post("order/audit", "sessionId", brand, "orderId", String.valueOf(id), "state", "2");
        // Ten of the spec are given to the brand before the offline delivery.
        stock(brand, 1, 12, 10);
        post("order/offlineDeliver", "sessionId", brand, "orderId", String.valueOf(id));
        return id;
    }

    /**
     * Fetches a stored file by its server path and returns its bytes.
     */
    private byte[] download(String path) throws IOException {
        // Stored file paths are relative to the server root, so the API prefix is stripped from
        // the base URL first.
        Request request = new Request.Builder().url(server.baseUrl().replace("imMall/api/", "") + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A failed download fails the test here rather than comparing an error body; the try
            // block closes the response either way.
            assertTrue(response.isSuccessful());
            return response.body().bytes();
        }
    }
}
