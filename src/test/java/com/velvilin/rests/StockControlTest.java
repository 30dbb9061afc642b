/*
 * Tests of the stock-control pages against the test server. Each test registers fresh dealers
 * through direct API calls, optionally with preset stock or with a completed order from the brand.
 * It then logs in, opens a page by route path and finds rows by the exact text they show. Every
 * opened page is recorded in pages, and closePages destroys them after each test. row, findRow and
 * shows search view trees after forcing RecyclerView layout. form and call post multipart requests
 * and assert a zero reply code.
 */
package com.velvilin.rests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velvilin.AppTestBase;
import com.velvilin.library_login.ui.LoginActivity;
import com.velvilin.library_user.ui.GoodsListActivity;
import com.velvilin.library_user.ui.JuniorOrderDtailsActivity;
import com.velvilin.library_user.ui.OrderDtailsActivity;
import com.velvilin.library_rests.R;
import com.velvilin.rests.ui.InventoryDetailsActivity;
import com.velvilin.rests.ui.InventoryInformationActivity;
import com.velvilin.rests.ui.OriginalInventoryActivity;
import com.velvilin.rests.ui.StockControlActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Stock control: own stock and records, the team's stock by level, original stock. */
public class StockControlTest extends AppTestBase {
    /**
     * Shared by every dealer registered here, so logIn(JsonObject) can sign in with the mobile
     * alone.
     */
    private static final String PASSWORD = "123456";
    /** 清润保湿霜 50g: spec 21 is 瓶, spec 22 is 盒 (6 瓶). */
    private static final String CREAM = "清润保湿霜 50g";

    /**
     * Every activity that open or track returns, in opening order.
     */
    private final List<Activity> pages = new ArrayList<>();

    /** Destroys the pages, so that their lists leave the EventBus. */
    @After
    public void closePages() {
        // Walks backwards, so each page is destroyed before the page that opened it.
        for (int i = pages.size() - 1; i >= 0; i--) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(pages.get(i));
        }
    }

    /** My stock totals; a row opens its goods' stock. */
    @Test
    public void myStockTotalsOpenTheGoodsDetail() {
        // Spec 21 with num 3 and spec 22 with num 1 give the total label 3瓶1盒. A fresh dealer has
        // no team, so team stock is 0 and the total equals own stock.
        JsonObject dealer = dealer("库存一", "[{goodsId:2, goodsSpecAttributePriceId:21, num:3}, {goodsId:2, goodsSpecAttributePriceId:22, num:1}]");
        StockControlActivity stock = open(logIn(dealer), "/rests/StockControlActivity", null);
        // fl_conten hosts the records tab's list, and the row is found by its quantity text.
        row(stock.findViewById(R.id.fl_conten), "3瓶1盒").performClick();
        InventoryDetailsActivity detail = track(follow(stock, InventoryDetailsActivity.class));
        waitUntil("the detail", () -> text(detail, R.id.tv_name).equals(CREAM));
        assertEquals("CL-002", text(detail, R.id.tv_code));
        assertEquals("3瓶1盒", text(detail, R.id.tv_my_stock));
        assertEquals("0", text(detail, R.id.tv_team_stock));
        assertEquals("3瓶1盒", text(detail, R.id.tv_total_stock));
    }

    /** R2 inbound and outbound records, each opening the order on the user's own side of it. */
    @Test
    public void inboundAndOutboundRecordsOpenTheUsersOwnSideOfTheOrder() {
        JsonObject dealer = dealer("库存二");
        // The dealer receives 5 of spec 21 from the brand, which appears as a 5瓶 inbound row for
        // the dealer and a 5瓶 outbound row for the brand.
        int orderId = receivedFromTheBrand(dealer, 2, 21, 5);
        StockControlActivity stock = open(logIn(dealer), "/rests/StockControlActivity", null);
        click(stock, R.id.rb_stock_ruku);
        row(stock.findViewById(R.id.fl_conten), "5瓶").performClick();
        OrderDtailsActivity bought = track(follow(stock, OrderDtailsActivity.class));
        // The buyer's side opens OrderDtailsActivity and the seller's side opens
        // JuniorOrderDtailsActivity, both with the same ORDERID.
        assertEquals(orderId, bought.getIntent().getExtras().getInt("ORDERID"));
        waitUntil("the buyer's detail", () -> text(bought, R.id.tv_title).equals("已完成"));

        // This opens from the dealer's stock page, which is not a LoginActivity at this point.
        // Each open skips the home page only when it opens from a LoginActivity.
        StockControlActivity brandStock = open(logIn(BRAND_MOBILE, BRAND_PASSWORD), "/rests/StockControlActivity", null);
        click(brandStock, R.id.rb_stock_chuku);
        row(brandStock.findViewById(R.id.fl_conten), "5瓶").performClick();
        JuniorOrderDtailsActivity sold = track(follow(brandStock, JuniorOrderDtailsActivity.class));
        assertEquals(orderId, sold.getIntent().getExtras().getInt("ORDERID"));
    }

    /** The outbound records stay outbound when Android recreates the page, as after a rotation. */
    @Test
    public void outboundRecordsStayOutboundWhenThePageIsRecreated() {
        int orderId = receivedFromTheBrand(dealer("库存七"), 2, 21, 7);
        StockControlActivity brandStock = open(logIn(BRAND_MOBILE, BRAND_PASSWORD), "/rests/StockControlActivity", null);
        click(brandStock, R.id.rb_stock_chuku);
        // The 7瓶 row exists only among the brand's outbound records, so finding it in the
        // recreated page proves the outbound tab was kept.
        StockControlActivity again = track(recreated(brandStock));
        row(again.findViewById(R.id.fl_conten), "7瓶").performClick();
        JuniorOrderDtailsActivity sold = track(follow(again, JuniorOrderDtailsActivity.class));
        assertEquals(orderId, sold.getIntent().getExtras().getInt("ORDERID"));
    }

    /** One goods item's stock, with the team members holding it. */
    @Test
    public void goodsDetailListsTheTeamMembersHoldingIt() {
        dealer("库存三", "[{goodsId:3, goodsSpecAttributePriceId:31, num:4}]");
        Bundle goods = new Bundle();
        goods.putInt("GOODSID", 3);
        // GOODSID 3 opens the goods with spec 31, which the new dealer holds 4 of.
        InventoryDetailsActivity detail = open(logIn(BRAND_MOBILE, BRAND_PASSWORD), "/rests/InventoryDetailsActivity", goods);
        View member = row(detail.findViewById(R.id.rv_inventory_list), "库存三");
        assertEquals("氨基酸洁面乳 100g", text(detail, R.id.tv_name));
        // The member row must show both the quantity with its unit and the holder's level.
        assertTrue(shows(member, "4支"));
        assertTrue(shows(member, "特约经销商"));
    }

    /** The lower levels' stock by level tab. */
    @Test
    public void lowerStockTotalsOpenTheGoodsDetail() {
        dealer("库存四", "[{goodsId:4, goodsSpecAttributePriceId:41, num:2}]");
        Bundle lower = new Bundle();
        // INDEX 1 opens the page on its lower-levels tab rather than on own stock.
        lower.putInt("INDEX", 1);
        StockControlActivity stock = open(logIn(BRAND_MOBILE, BRAND_PASSWORD), "/rests/StockControlActivity", lower);
        // The returned rows are not used: these calls only wait until the tab list has loaded both
        // entries.
        row(stock.findViewById(R.id.rv_typeList), "库存总量");
        row(stock.findViewById(R.id.rv_typeList), "联合创始人");
        row(stock.findViewById(R.id.vp_noscliding), "晨露臻选礼盒").performClick();
        assertEquals(4, track(follow(stock, InventoryDetailsActivity.class)).getIntent().getExtras().getInt("GOODSID"));
    }

    /** The members at one level; a row opens the member's stock. */
    @Test
    public void levelTabListsItsMembers() {
        JsonObject dealer = dealer("库存五");
        Bundle lower = new Bundle();
        lower.putInt("INDEX", 1);
        StockControlActivity stock = open(logIn(BRAND_MOBILE, BRAND_PASSWORD), "/rests/StockControlActivity", lower);
        RecyclerView levels = stock.findViewById(R.id.rv_typeList);
        // A tab needs a measured height before it is clicked, so the wait checks the first child
        // has one.
        waitUntil("the level tabs laid out", () -> levels.getChildCount() > 0 && levels.getChildAt(0).getHeight() > 0);
        row(levels, "特约经销商").performClick();
        row(stock.findViewById(R.id.vp_noscliding), "库存五").performClick();
        InventoryInformationActivity member = track(follow(stock, InventoryInformationActivity.class));
        // The member page receives the dealer's registration id as ACCOUNTID.
        assertEquals(dealer.get("id").getAsInt(), member.getIntent().getExtras().getInt("ACCOUNTID"));
    }

    /** One member's stock. */
    @Test
    public void memberStockShowsTheMemberAndTheirGoods() {
        JsonObject dealer = dealer("库存六", "[{goodsId:4, goodsSpecAttributePriceId:41, num:2}]");
        Bundle account = new Bundle();
        account.putInt("ACCOUNTID", dealer.get("id").getAsInt());
        InventoryInformationActivity member = open(logIn(BRAND_MOBILE, BRAND_PASSWORD), "/rests/InventoryInformationActivity", account);
        View goods = row(member.findViewById(R.id.rv_list), "晨露臻选礼盒");
        assertTrue(shows(goods, "2盒"));
        String mobile = dealer.get("mobile").getAsString();
        assertEquals("库存六", text(member, R.id.tv_name));
        // Same masking as elsewhere: the first 3 digits, four stars, then from index 7. The
        // 11-digit mobiles from dealer() fit this.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(member, R.id.tv_phone));
        assertEquals("特约经销商", text(member, R.id.tv_lever));
    }

    /** A member's stock, refused for an account outside the caller's team. */
    @Test
    public void membersOutsideTheTeamAreRefused() {
        Bundle brand = new Bundle();
        // A fresh dealer asks for account id 1, and the page must answer with the
        // not-a-team-member toast.
        brand.putInt("ACCOUNTID", 1);
        open(logIn(dealer("库存七")), "/rests/InventoryInformationActivity", brand);
        waitUntil("the refusal", () -> "该用户不是您的团队成员".equals(toast()));
    }

    /** Original stock: goods from the picker, quantities in the spec popup, saved; the list reloads. */
    @Test
    public void originalStockIsEnteredThroughTheGoodsPicker() {
        // This dealer starts with no stock, so the 4瓶1盒 row checked at the end can only come from
        // the list reloading after the save.
        StockControlActivity stock = open(logIn(dealer("库存八")), "/rests/StockControlActivity", null);
        settle(stock);
        click(stock, R.id.tv_add_stock);
        OriginalInventoryActivity original = track(follow(stock, OriginalInventoryActivity.class));
        click(original, R.id.ll_add);
        GoodsListActivity picker = track(follow(original, GoodsListActivity.class));
        row(picker.findViewById(R.id.rv_goods), CREAM).performClick();
        waitUntil("the spec popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View specs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Three taps on the 瓶 row and one on the 盒 row give 3瓶1盒 for the chosen goods.
        for (int i = 0; i < 3; i++) {
            row(specs, "瓶").findViewById(R.id.iv_add).performClick();
        }
        row(specs, "盒").findViewById(R.id.iv_add).performClick();
        specs.findViewById(R.id.tv_queding).performClick();
        // Confirming the popup closes the picker and hands the quantities back to the
        // original-stock page.
        assertTrue(picker.isFinishing());
        row(original.findViewById(R.id.rv_list), "3瓶1盒").performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Reopening the row's popup and adding one more bottle turns 3瓶1盒 into 4瓶1盒, and
        // confirming closes the popup.
        row(pop.getContentView(), "瓶").findViewById(R.id.iv_add).performClick();
        pop.getContentView().findViewById(R.id.tv_queding).performClick();
        assertFalse(pop.isShowing());
        row(original.findViewById(R.id.rv_list), "4瓶1盒");
        click(original, R.id.tv_save);
        waitUntil("the save", original::isFinishing);
        assertEquals("保存成功", toast());
        row(stock.findViewById(R.id.fl_conten), "4瓶1盒");
    }

    /** Original stock: each spec's num is the new stock, not an amount added to it. */
    @Test
    public void savingKeepsTheQuantitiesAsTheyAre() {
        // The dealer already holds 2 bottles, and the original-stock page opens pre-filled with
        // them.
        StockControlActivity stock = open(logIn(dealer("库存九", "[{goodsId:2, goodsSpecAttributePriceId:21, num:2}]")),
                "/rests/StockControlActivity", null);
        click(stock, R.id.tv_add_stock);
        OriginalInventoryActivity original = track(follow(stock, OriginalInventoryActivity.class));
        row(original.findViewById(R.id.rv_list), "2瓶");
        click(original, R.id.tv_save);
        waitUntil("the save", original::isFinishing);
        Bundle goods = new Bundle();
        goods.putInt("GOODSID", 2);
        InventoryDetailsActivity detail = open(stock, "/rests/InventoryDetailsActivity", goods);
        // If the save added its quantities instead of setting them, the label would read 4瓶 rather
        // than 2瓶.
        waitUntil("the stock, set and not added to", () -> text(detail, R.id.tv_my_stock).equals("2瓶"));
    }

    /** Original stock with all quantities 0: refused in the popup, and nothing to save. */
    @Test
    public void quantitiesAllZeroAreRefused() {
        StockControlActivity stock = open(logIn(dealer("库存十", "[{goodsId:2, goodsSpecAttributePriceId:21, num:1}]")),
                "/rests/StockControlActivity", null);
        click(stock, R.id.tv_add_stock);
        OriginalInventoryActivity original = track(follow(stock, OriginalInventoryActivity.class));
        row(original.findViewById(R.id.rv_list), "1瓶").performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // One tap on minus takes the single bottle to 0. Confirming is then refused and the popup
        // stays open.
        row(pop.getContentView(), "瓶").findViewById(R.id.iv_jian).performClick();
        pop.getContentView().findViewById(R.id.tv_queding).performClick();
        assertEquals("请选择商品的数量", toast());
        assertTrue(pop.isShowing());
        click(original, R.id.tv_save);
        // With no quantity confirmed the list has nothing to save, so save is refused and the page
        // stays open.
        waitUntil("the refusal", () -> "请添加商品".equals(toast()));
        assertFalse(original.isFinishing());
    }

    // ---- helpers ----

    private <T extends Activity> T track(T page) {
        // Returns the same page, so it can wrap a call inline while being recorded for closePages.
        pages.add(page);
        return page;
    }

    private <T extends Activity> T open(Activity from, String path, Bundle extras) {
        // Logging in also starts a home page. Taking it off the started queue first leaves
        // openPath to start the requested page from the login.
        if (from instanceof LoginActivity) {
            nextStarted(from); // the home page the login opened
        }
        return track(openPath(from, path, extras));
    }

    /** Waits for the page's lists to finish loading, as a user does before acting on the page. */
    private static void settle(Activity page) {
        // Idling the main looper for a second runs delayed tasks, so refreshes that start late
        // have begun before their states are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("the lists to load", () -> loaded(page.getWindow().getDecorView()));
    }

    /**
     * Recursive check that every SmartRefreshLayout in the tree is back in RefreshState.None. A
     * SmartRefreshLayout's own children are not searched, and views that are not groups count as
     * loaded.
     */
    private static boolean loaded(View view) {
        if (view instanceof SmartRefreshLayout) {
            return ((SmartRefreshLayout) view).getState() == RefreshState.None;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!loaded(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The row showing the text in a list under root, waiting for it to arrive. */
    private static View row(View root, String text) {
        // findRow runs again after the wait and returns the row from that pass.
        waitUntil("a row showing " + text, () -> findRow(root, text) != null);
        return findRow(root, text);
    }

    private static View findRow(View view, String text) {
        // Only shown lists are searched, so rows in hidden tabs or pages cannot match.
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            // large enough for every row of these lists, across or down
            int size = View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY);
            // Measuring and laying out at 8000 pixels makes the list bind every row it can fit
            // before its children are scanned. Lists nested inside a row are not searched
            // separately.
            list.measure(size, size);
            list.layout(0, 0, 8000, 8000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = findRow(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * Needs an exact, full-text match on some TextView in the subtree. Partial or differently
     * formatted text does not match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static LoginActivity logIn(JsonObject account) {
        // Signs in with the mobile from the registration reply and the shared PASSWORD.
        return logIn(account.get("mobile").getAsString(), PASSWORD);
    }

    /**
     * A dealer under the brand, registered through the server's API, whose stock is then set to each
     * of the given goodsJsonArr in turn; the registration's user (id, mobile, sessionId).
     */
    private JsonObject dealer(String name, String... stock) {
        // Builds an 11-digit mobile: "136" plus a number from 10000000 to 99999999. For example,
        // nextInt giving 23456789 yields 13633456789.
        String mobile = "136" + (10000000 + new Random().nextInt(90000000));
        JsonObject user = registerDealer(mobile, PASSWORD, BRAND_INVITATION, name);
        // Each argument is a separate goodsJsonArr post, so a dealer with no stock arguments gets
        // no stock call at all.
        for (String goods : stock) {
            call("account/stock/addStock", form().addFormDataPart("sessionId", user.get("sessionId").getAsString())
                    .addFormDataPart("goodsJsonArr", goods));
        }
        return user;
    }

    /** An order of num of the goods spec that the dealer bought from the brand, shipped from the brand's stock and received; its id. */
    private int receivedFromTheBrand(JsonObject dealer, int goodsId, int specId, int num) {
        String session = dealer.get("sessionId").getAsString();
        // Logs in as the brand to get a session for the seller-side steps.
        String brand = call("account/loginByMobile", form().addFormDataPart("mobile", BRAND_MOBILE)
                .addFormDataPart("password", BRAND_PASSWORD)).get("sessionId").getAsString();
        String id = String.valueOf(order(session, goodsId, specId, num));
        String goods = "[{goodsId:" + goodsId + ", goodsSpecAttributePriceId:" + specId + ", num:" + num + "}]";
        // The steps run in order. The brand audits the order (state 2), stocks the goods so it has
        // them to ship, delivers offline, and the buyer confirms receipt. Each call asserts
        // success, so any step failing stops the setup.
        call("order/audit", form().addFormDataPart("sessionId", brand).addFormDataPart("orderId", id).addFormDataPart("state", "2"));
        call("account/stock/addStock", form().addFormDataPart("sessionId", brand).addFormDataPart("goodsJsonArr", goods));
        call("order/offlineDeliver", form().addFormDataPart("sessionId", brand).addFormDataPart("orderId", id));
        call("order/confirm", form().addFormDataPart("sessionId", session).addFormDataPart("orderId", id));
        return Integer.parseInt(id);
    }

    private static MultipartBody.Builder form() {
        // FORM type sends the parts as multipart/form-data, which these endpoints are posted with.
        return new MultipartBody.Builder().setType(MultipartBody.FORM);
    }

    private JsonObject call(String path, MultipartBody.Builder body) {
        // Blocking execute on the test thread. The try-with-resources closes the response body.
        Request request = new Request.Builder().url(server.baseUrl() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // On failure, the whole reply is the assertion message, so the server's error shows in
            // the test output.
            assertEquals(reply.toString(), "0", reply.get("code").getAsString());
            // Returns data only when it is a JSON object. Arrays, primitives or JSON null come
            // back as null.
            return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
        } catch (IOException e) {
            // Rethrows I/O failures as AssertionError, so they fail the test without
            // checked-exception declarations in the callers.
            throw new AssertionError(e);
        }
    }
}
