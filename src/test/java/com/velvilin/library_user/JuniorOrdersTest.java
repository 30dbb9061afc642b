/*
 * Tests a dealer's pages for the orders of its own retail customer. These cover the list with
 * batch audit, the detail for audit and shipping, and partial shipping from stock. They also cover
 * the restock application, the shipped-order detail and the express entry page. Each test starts
 * with a fresh dealer and customer made before it and sets up orders, proofs and stock over HTTP
 * with the two sessions kept in fields. It then logs into the app as the dealer and drives one
 * page. Results are checked on screen through titles, buttons and toasts, and on the server
 * through order detail and list calls.
 */
package com.velvilin.library_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvilin.library_home.ui.InputLogisticsActivity;
import com.velvilin.library_user.ui.JuniorOdersActivity;
import com.velvilin.library_user.ui.JuniorOrderDtailsActivity;
import com.velvilin.library_user.ui.JuniorOrderFahuoDtailsActivity;
import com.velvilin.library_user.ui.ReplenishmentRequestActivity;
import com.velvilin.library_user.ui.StockShipmentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Subordinates' orders, audit and shipping (with the express details), a shipped order's detail, restock, shipping from stock. */
public class JuniorOrdersTest extends OrderTestBase {
    /**
     * The text shown as a toast when shipping exceeds stock, and also the server's refusal message
     * for offline shipping in that case.
     */
    private static final String WARNING = "库存不足，已生成预警订单";

    /**
     * The dealer's mobile, used to log into the app.
     */
    private String dealer;
    /**
     * The dealer's own session, for server-side setup and checks.
     */
    private String seller;
    /**
     * The session of the retail customer registered under the dealer, who places the orders.
     */
    private String buyer;

    /** A new dealer who sells to a retail customer of its own. */
    @Before
    public void dealerWithACustomer() {
        dealer = newDealer();
        seller = session(dealer);
        buyer = session(newRetail(dealer));
    }

    @Test
    public void batchAuditPassesTheTickedOrders() {
        // Two orders of different goods and specs, so batch audit has two rows to tick.
        order(buyer, 1, 11, 1);
        order(buyer, 2, 21, 1);
        logInApp(dealer);
        JuniorOdersActivity orders = open("/user/JuniorOdersActivity", "index", 0);
        RecyclerView all = tab(orders, 0).findViewById(R.id.rv_content);
        waitUntil("the orders", () -> count(all) == 2);
        // The second tab's audit bar stays hidden until batch audit is switched on.
        View toShip = tab(orders, 1);
        assertEquals(View.GONE, toShip.findViewById(R.id.cl_shenhe).getVisibility());
        settle(toShip);
        // Batch audit also moves the pager to tab 1, where the orders awaiting audit are listed.
        click(orders, R.id.tv_batch_audit);
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.vp_order)).getCurrentItem());
        assertEquals(View.VISIBLE, toShip.findViewById(R.id.cl_shenhe).getVisibility());
        RecyclerView list = toShip.findViewById(R.id.rv_content);
        // The tick boxes appear only after the list loads, so the wait checks both the count and
        // row 1's tick.
        waitUntil("the orders awaiting audit, ticks shown", () -> count(list) == 2
                && row(list, 1).findViewById(R.id.cb_select).getVisibility() == View.VISIBLE);
        // Auditing with nothing ticked is refused with a toast.
        toShip.findViewById(R.id.tv_shenhe).performClick();
        assertEquals("还未选中订单", toast());

        toShip.findViewById(R.id.btn_select_all).performClick();
        toShip.findViewById(R.id.tv_shenhe).performClick();
        waitUntil("the audit", () -> "审核成功".equals(toast()));
        // Both ticked orders are now counted under sonState 2.
        assertEquals(2, juniors(2));
        // A second tap on batch audit turns the mode off and hides the bar again.
        click(orders, R.id.tv_batch_audit);
        assertEquals(View.GONE, toShip.findViewById(R.id.cl_shenhe).getVisibility());
    }

    @Test
    public void detailAuditsAndWarnsWhenStockFallsShort() {
        // Two units with one proof uploaded; the second order exists only to be refused further
        // down.
        int id = order(buyer, 1, 11, 2);
        send("order/updatePayPoof", withProof(buyer, id));
        int other = order(buyer, 2, 21, 1);
        logInApp(dealer);
        JuniorOrderDtailsActivity detail = open("/user/JuniorOrderDtailsActivity", "ORDERID", id);
        waitUntil("the detail", () -> text(detail, R.id.tv_title).equals("待审核"));
        RecyclerView proofs = detail.findViewById(R.id.rv_pic);
        // The proof picture count stays 1 through the audit and the warning, so the pictures
        // survive each reload of the detail.
        assertEquals(1, count(proofs));
        click(detail, R.id.btn_second);
        waitUntil("the audit", () -> text(detail, R.id.tv_title).equals("待发货"));
        assertEquals("审核成功", toast());
        assertEquals(1, count(proofs));

        // One unit in stock against two ordered, so offline shipping turns the order into a
        // warning order whose first button becomes 补货.
        stock(seller, 1, 11, 1);
        assertEquals("线下发货", text(detail, R.id.btn_frist));
        click(detail, R.id.btn_frist);
        waitUntil("the warning", () -> text(detail, R.id.tv_title).equals("预警订单"));
        assertEquals(WARNING, toast());
        assertEquals("补货", text(detail, R.id.btn_frist));
        assertEquals(1, count(proofs));

        JuniorOrderDtailsActivity refused = open("/user/JuniorOrderDtailsActivity", "ORDERID", other);
        waitUntil("the detail", () -> text(refused, R.id.tv_title).equals("待审核"));
        click(refused, R.id.btn_frist);
        // Refusal needs the confirm dialog's tv_queding before the title changes.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding).performClick();
        waitUntil("the refusal", () -> text(refused, R.id.tv_title).equals("审核不通过"));
    }

    @Test
    public void shippingPageShipsWhatStockCoversThenTheRest() {
        // Three units ordered against one in stock, so the server refuses offline shipping with
        // the warning text.
        int id = passed(1, 12, 3);
        stock(seller, 1, 12, 1);
        assertEquals(WARNING, refused("order/offlineDeliver", "sessionId", seller, "orderId", String.valueOf(id)));
        logInApp(dealer);
        JuniorOrderDtailsActivity detail = open("/user/JuniorOrderDtailsActivity", "ORDERID", id);
        waitUntil("the warning", () -> text(detail, R.id.btn_second).equals("发货"));
        click(detail, R.id.btn_second);
        StockShipmentsActivity part = next(detail, StockShipmentsActivity.class);
        RecyclerView rows = part.findViewById(R.id.rv_order_list);
        // The shipping row offers 1, the quantity the stock covers.
        assertEquals("1", text(row(rows, 0), R.id.tv_num));
        click(part, R.id.btn_frist);
        // Submitting before ticking a row is refused with a toast.
        assertEquals("请先选择商品", toast());
        row(rows, 0).findViewById(R.id.iv_add).performClick();
        // Raising the quantity above the stock of 1 is refused with a toast.
        assertEquals("数量不能超过库存数量", toast());
        row(rows, 0).findViewById(R.id.bt_select).performClick();
        click(part, R.id.btn_frist);
        waitUntil("the partial shipment", part::isFinishing);
        assertEquals("提交成功", toast());
        JsonArray groups = detail(seller, id).getAsJsonArray("goodsList");
        // The third goods group, 未发货, holds the 2 units left over from 3 ordered minus 1 shipped.
        assertEquals("未发货", groups.get(2).getAsJsonObject().get("title").getAsString());
        assertEquals(2, groups.get(2).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("num").getAsInt());

        stock(seller, 1, 12, 5);
        JuniorOrderDtailsActivity again = open("/user/JuniorOrderDtailsActivity", "ORDERID", id);
        waitUntil("the warning", () -> text(again, R.id.btn_second).equals("发货"));
        click(again, R.id.btn_second);
        StockShipmentsActivity rest = next(again, StockShipmentsActivity.class);
        View line = row(rest.findViewById(R.id.rv_order_list), 0);
        // With stock now covering the rest, the row reads X2 and has no tick box, and submitting
        // ships it all.
        assertEquals("X2", text(line, R.id.tv_num));
        assertEquals(View.GONE, line.findViewById(R.id.bt_select).getVisibility());
        click(rest, R.id.btn_frist);
        waitUntil("the shipment", rest::isFinishing);
        JsonObject order = detail(seller, id);
        assertEquals(7, order.get("state").getAsInt());
        assertEquals(0, order.get("isWarn").getAsInt());
        // The stock of 5 entered, less the 2 units shipped, leaves 3 held.
        assertEquals(3, held(seller, 1, 12));
    }

    @Test
    public void restockApplicationFromTheShippedDetailOrdersTheUnsentGoodsFromTheBrand() {
        // Two units against zero stock, refused offline, so the detail opens as a warning order.
        int id = passed(2, 22, 2);
        stock(seller, 2, 22, 0);
        refused("order/offlineDeliver", "sessionId", seller, "orderId", String.valueOf(id));
        logInApp(dealer);
        JuniorOrderFahuoDtailsActivity detail = open("/user/JuniorOrderFahuoDtailsActivity", "ORDERID", id);
        waitUntil("the warning", () -> text(detail, R.id.tv_title).equals("预警订单"));
        click(detail, R.id.btn_frist);
        ReplenishmentRequestActivity restock = next(detail, ReplenishmentRequestActivity.class);
        // The restock page totals the 2 unsent units.
        assertEquals("共 2 件，合计：", text(restock, R.id.tv__number));
        RecyclerView proofs = restock.findViewById(R.id.rv_pic);
        row(proofs, 0).performClick();
        // Tapping the first proof slot and picking a green picture attaches the proof the
        // application needs.
        pick(restock, Color.GREEN);
        click(restock, R.id.btn_second);
        waitUntil("the application", restock::isFinishing);
        assertEquals("提交成功", toast());

        JsonObject replenish = detail(seller, id).getAsJsonObject("replenishproof");
        // The restock proof is saved on the original order's replenishproof.
        assertFalse(replenish.get("payProof1").isJsonNull());
        // The newest entry of the dealer's orders listed under state -2 is taken as the restock
        // application, and it carries the 2 units.
        JsonObject application = post("order/myPage", "sessionId", seller, "pageNumber", "1", "pageSize", "1", "state", "-2")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        String applicationId = application.get("id").getAsString();
        assertEquals(2, application.getAsJsonArray("goodsList").get(0).getAsJsonObject().get("num").getAsInt());
        String brand = session(BRAND_MOBILE);
        // The brand then audits, stocks, ships the application and the dealer confirms it, giving
        // the dealer the goods to ship.
        post("order/audit", "sessionId", brand, "orderId", applicationId, "state", "2");
        stock(brand, 2, 22, 10);
        post("order/offlineDeliver", "sessionId", brand, "orderId", applicationId);
        post("order/confirm", "sessionId", seller, "orderId", applicationId);
        // The original order's restock proof keeps its createTime through the application's whole
        // course.
        assertEquals(replenish.get("createTime"), detail(seller, id).getAsJsonObject("replenishproof").get("createTime"));
        post("order/offlineDeliver", "sessionId", seller, "orderId", String.valueOf(id));
        assertEquals(7, detail(seller, id).get("state").getAsInt());
    }

    @Test
    public void shippedOrderOpensItsOwnDetailAndRefusedProofIsUpdatedThere() {
        // A passed order with stock to cover it is shipped offline before the app opens.
        int id = passed(3, 31, 1);
        stock(seller, 3, 31, 1);
        post("order/offlineDeliver", "sessionId", seller, "orderId", String.valueOf(id));
        int refusedId = order(buyer, 1, 11, 1);
        // State -1 refuses this second order, whose proof is updated at the end of the test.
        post("order/audit", "sessionId", seller, "orderId", String.valueOf(refusedId), "state", "-1");
        logInApp(dealer);
        // Tab index 2 lists only the shipped order.
        JuniorOdersActivity orders = open("/user/JuniorOdersActivity", "index", 2);
        RecyclerView list = tab(orders, 2).findViewById(R.id.rv_content);
        waitUntil("the order to receive", () -> count(list) == 1);
        row(list, 0).findViewById(R.id.btn_detail).performClick();
        JuniorOrderFahuoDtailsActivity shipped = next(orders, JuniorOrderFahuoDtailsActivity.class);
        waitUntil("the detail", () -> text(shipped, R.id.tv_title).equals("待收货"));
        click(shipped, R.id.btn_second);
        waitUntil("the receipt", shipped::isFinishing);
        // Confirming receipt moves the shipped order to state 8.
        assertEquals(8, detail(seller, id).get("state").getAsInt());

        JuniorOrderFahuoDtailsActivity refused = open("/user/JuniorOrderFahuoDtailsActivity", "ORDERID", refusedId);
        waitUntil("the detail", () -> text(refused, R.id.tv_title).equals("审核不通过"));
        click(refused, R.id.btn_second);
        // Submitting the refused order's detail before a new proof is picked is refused with a
        // toast.
        assertEquals("还未更新凭证", toast());
        row(refused.findViewById(R.id.rv_pic), 0).performClick();
        pick(refused, Color.BLACK);
        click(refused, R.id.btn_second);
        waitUntil("the upload", refused::isFinishing);
        // After the new proof is uploaded, the refused order reads state 0.
        assertEquals(0, detail(seller, refusedId).get("state").getAsInt());
    }

    /** A refused order whose buyer sent three proof pictures shows the three and no slot to add a fourth. */
    @Test
    public void refusedOrderWithThreeProofsOffersNoFourthSlot() {
        int id = order(buyer, 1, 11, 1);
        // One picture body is reused for all three proof parts.
        RequestBody picture = RequestBody.create(MediaType.parse("image/png"), png(Color.RED));
        send("order/updatePayPoof", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sessionId", buyer).addFormDataPart("orderId", String.valueOf(id))
                .addFormDataPart("payProof1", "1.png", picture).addFormDataPart("payProof2", "2.png", picture)
                .addFormDataPart("payProof3", "3.png", picture).build());
        post("order/audit", "sessionId", seller, "orderId", String.valueOf(id), "state", "-1");
        logInApp(dealer);
        JuniorOrderFahuoDtailsActivity refused = open("/user/JuniorOrderFahuoDtailsActivity", "ORDERID", id);
        waitUntil("the detail", () -> text(refused, R.id.tv_title).equals("审核不通过"));
        // Exactly three rows in the proof list mean no extra add slot is shown.
        assertEquals(3, count(refused.findViewById(R.id.rv_pic)));
    }

    /** An order of the customer's, passed by the dealer; returns its id. */
    private int passed(int goodsId, int specId, int num) {
        int id = order(buyer, goodsId, specId, num);
        // State 2 passes the order, as in the other tests that audit through the server.
        post("order/audit", "sessionId", seller, "orderId", String.valueOf(id), "state", "2");
        return id;
    }

    /** The number of the dealer's subordinates' orders awaiting shipping under that chip. */
    private int juniors(int sonState) {
        // Counts orders listed with state 0 under the given sonState, at most 20 per page.
        return post("order/juniorPage", "sessionId", seller, "pageNumber", "1", "pageSize", "20", "state", "0",
                "sonState", String.valueOf(sonState)).getAsJsonObject("data").getAsJsonArray("list").size();
    }


    /** The seller enters the express company and number of an audited order. */
    @Test
    public void sellerEntersTheExpressCompanyAndNumber() {
        int id = order(buyer, 1, 11, 1);
        // The order is audited and stocked so the express entry can complete it.
        post("order/audit", "sessionId", seller, "orderId", String.valueOf(id), "state", "2");
        stock(seller, 1, 11, 5);
        logInApp(dealer);
        InputLogisticsActivity page = open("/home/InputLogisticsActivity", "ORDERID", id);
        // The number is checked before the company, giving the two toasts in that order.
        click(page, R.id.tv_commit);
        assertEquals("请输入物流单号", toast());
        type(page, R.id.et_wuliucode, "ZT3003");
        click(page, R.id.tv_commit);
        assertEquals("请选择物流公司", toast());
        click(page, R.id.tv_wuliugongsi);
        // The company popup appears only after a request, so it is waited for before its list is
        // read.
        waitUntil("the express companies", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView companies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_list);
        waitUntil("the company rows", () -> count(companies) == 3);
        // Row 2 of the three companies is 中通快递, which the field then shows.
        row(companies, 2).performClick();
        assertEquals("中通快递", text(page, R.id.tv_wuliugongsi));
        click(page, R.id.tv_commit);
        waitUntil("the upload", page::isFinishing);
        assertEquals("物流信息已上传", toast());
        // Uploading the express details moves the order to state 7, the same state offline
        // shipping reaches in the tests above.
        assertEquals(7, detail(seller, id).get("state").getAsInt());
    }
}
