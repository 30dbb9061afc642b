/*
 * These tests cover the dealer's retail pages: adding and searching clients, selling from own
 * stock to a client, self-use pickups and the order history. The app is signed in as a fresh
 * dealer, and the server session is taken from that app user. Set-up posts therefore act as the
 * same account the pages show. Stock is set and read back through the stock endpoints, so each
 * test can check how a sale or pickup changes the held count. The goods picker and spec popups are
 * driven through `pick` and the shadow application's latest popup window.
 */
package com.velvilin.library_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvilin.library_home.ui.HomeActivity;
import com.velvilin.library_records_center.ui.MyIncomeActivity;
import com.velvilin.library_user.ui.GoodsListActivity;
import com.velvilin.library_user.ui.NewAddClientActivity;
import com.velvilin.library_user.ui.PersonalUserActivity;
import com.velvilin.library_user.ui.PersonalUserDetialActivity;
import com.velvilin.library_user.ui.RetailDeliveryActivity;
import com.velvilin.library_user.ui.RetailDetailActivity;
import com.velvilin.library_user.ui.RetailOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.FormBody;

/** Retail clients, retail sales and self-use from own stock, the goods picker, the history. */
public class RetailTest extends DealerTestBase {
    /**
     * Session of the dealer signed into the app; every form built by `form()` starts from it.
     */
    private String session;

    /** A new dealer invited by the brand, logged in through the login page. */
    @Before
    public void newDealerLoggedIn() {
        String mobile = dealer("经销商", BRAND_INVITATION);
        signIn(mobile);
        // Read after sign-in so the server calls below act for the logged-in account.
        session = user().getSessionId();
    }

    @Test
    public void newClientIsListedOnReturnAndFoundBySearch() {
        // Built by hand rather than through `open` so the controller stays available for the pause
        // and resume below.
        ActivityController<RetailOrderActivity> controller = Robolectric.buildActivity(RetailOrderActivity.class,
                opened("/user/RetailOrderActivity")).setup();
        RetailOrderActivity retail = controller.get();
        RecyclerView clients = retail.findViewById(R.id.rv_client);
        // An empty client list shows up only as this toast, so the wait watches the toast.
        waitUntil("the empty client list", () -> "未搜索到相关用户".equals(toast()));

        click(retail, R.id.ll_creat_client);
        NewAddClientActivity add = track(follow(retail, NewAddClientActivity.class));
        // The add page preselects this value before any input.
        assertEquals("女", text(add, R.id.tv_sex));
        type(add, R.id.et_name, "王芳");
        type(add, R.id.et_phone, newMobile("1395858"));
        type(add, R.id.et_address, "文三路 8 号");
        click(add, R.id.btn_commit);
        waitUntil("the client saved", add::isFinishing);
        assertEquals("添加成功", toast());
        // Pausing and resuming stands in for returning from the add page; the list is expected to
        // reload with the new client.
        controller.pause().resume();
        waitUntil("the new client", () -> count(clients) == 1);
        assertEquals("王芳", text(row(clients, 0), R.id.tv_name));

        EditText search = retail.findViewById(R.id.rt_search);
        // Searching with an empty field only gives a prompt toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的内容", toast());
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("no match", () -> count(clients) == 0);
        assertEquals("未搜索到相关用户", toast());
        // Emptying the field, with no search action, brings the full list back.
        search.setText("");
        waitUntil("all clients again", () -> count(clients) == 1);
    }

    @Test
    public void retailSaleTakesPickedGoodsFromOwnStock() {
        // With five in stock, selling three leaves two.
        stock(1, 11, 5);
        addClient("李雷", newMobile("1396868"));
        RetailOrderActivity retail = open("/user/RetailOrderActivity");
        RecyclerView clients = retail.findViewById(R.id.rv_client);
        waitUntil("the client", () -> count(clients) == 1);
        row(clients, 0).performClick();
        RetailDeliveryActivity sale = track(follow(retail, RetailDeliveryActivity.class));
        assertEquals("李雷", text(sale, R.id.tv_name));
        assertEquals("浙江省杭州市西湖区文三路 1 号", text(sale, R.id.tv_address));

        pick(sale, 0, 0, 2);
        // Two units of the first spec come to ¥596.0, so ¥298.0 each.
        assertEquals("¥596.0", text(sale, R.id.tv_money));
        row(sale.findViewById(R.id.rv_list), 0).performClick();
        View pop = popup();
        // Adding one in the chosen-goods popup raises the amount to three units, ¥894.0, while the
        // count label still reads one.
        row(pop.findViewById(R.id.rv_content), 0).findViewById(R.id.iv_add).performClick();
        pop.findViewById(R.id.tv_queding).performClick();
        assertEquals("共1件，合计：", text(sale, R.id.tv_num));
        assertEquals("¥894.0", text(sale, R.id.tv_money));

        click(sale, R.id.btn_commit);
        waitUntil("the sale", sale::isFinishing);
        assertEquals("零售下单成功", toast());
        // Three units were sold from stock, so 5 − 3 = 2 remain.
        assertEquals(2, stockOf(1, 11));

        // The records centre's sales and the profile's are both the purchase orders sold: the retail sale isn't one.
        MyIncomeActivity income = open("/records/MyIncomeActivity");
        HomeActivity home = open("/home/HomeActivity");
        click(home, R.id.rb_user);
        waitUntil("the sales", () -> text(income, R.id.tv_allSales).equals("0.0") && text(home, R.id.tv_total_sale).equals("0.0"));
    }

    @Test
    public void selfUseTakesPickedGoodsAtSalePriceAndNeedsStock() {
        // Only one unit is held, so the first request for two must be refused.
        stock(2, 22, 1);
        RetailOrderActivity retail = open("/user/RetailOrderActivity");
        click(retail, R.id.tv_ziyong);
        PersonalUserActivity own = track(follow(retail, PersonalUserActivity.class));
        pick(own, 1, 1, 2);
        // Two units of the second goods' second spec come to ¥1896.0, so ¥948.0 each.
        assertEquals("¥1896.0", text(own, R.id.tv_money));
        click(own, R.id.btn_commit);
        waitUntil("the refusal", () -> "清润保湿霜 50g（盒）库存不足".equals(toast()));
        // The refused pickup leaves the held stock unchanged.
        assertEquals(1, stockOf(2, 22));

        row(own.findViewById(R.id.rv_list), 0).performClick();
        View pop = popup();
        // Taking one away leaves one unit at ¥948.0, within stock, so the pickup then succeeds and
        // stock drops to 0.
        row(pop.findViewById(R.id.rv_content), 1).findViewById(R.id.iv_jian).performClick();
        pop.findViewById(R.id.tv_queding).performClick();
        assertEquals("¥948.0", text(own, R.id.tv_money));
        click(own, R.id.btn_commit);
        waitUntil("the pickup", own::isFinishing);
        assertEquals("自用提货成功", toast());
        assertEquals(0, stockOf(2, 22));
    }

    @Test
    public void historyListsSalesAndSelfUseWithTheirDetails() {
        stock(1, 11, 3);
        int client = addClient("韩梅", newMobile("1397878"));
        // The sale endpoint is given its goods as an array of JSON strings, while the self-use one
        // below takes an array of objects.
        post("order/createResale", form().add("userId", String.valueOf(client))
                .add("goodsJsonArr", "[\"{\\\"goodsId\\\":1,\\\"goodsSpecAttributePriceId\\\":11,\\\"num\\\":2}\"]").build());
        post("order/creatrOwn", form().add("goodsJsonArr", "[{\"goodsId\":1,\"goodsSpecAttributePriceId\":11,\"num\":1}]").build());
        RetailOrderActivity retail = open("/user/RetailOrderActivity");
        ((ViewPager) retail.findViewById(R.id.vp_retail)).setCurrentItem(1);
        RecyclerView orders = retail.findViewById(R.id.rv_content);
        waitUntil("the orders", () -> count(orders) == 2);
        // The self-use order, posted second, is expected in row 0 with the sale in row 1.
        assertEquals("自用订单", text(row(orders, 0), R.id.tv_type));
        // The one-unit self-use shows ¥198.0, while the two-unit sale of the same spec shows
        // ¥596.0.
        assertEquals("¥198.0", text(row(orders, 0), R.id.tv_order_money));
        assertEquals("零售订单", text(row(orders, 1), R.id.tv_type));

        row(orders, 1).findViewById(R.id.btn_detail).performClick();
        RetailDetailActivity sale = track(follow(retail, RetailDetailActivity.class));
        waitUntil("the sale", () -> text(sale, R.id.tv_name).equals("韩梅"));
        assertEquals("共 2 件，合计：", text(sale, R.id.tv__number));
        assertEquals("¥596.0", text(sale, R.id.tv_money));
        row(orders, 0).findViewById(R.id.btn_detail).performClick();
        PersonalUserDetialActivity own = track(follow(retail, PersonalUserDetialActivity.class));
        waitUntil("the pickup", () -> text(own, R.id.tv_money).equals("¥198.0"));
        assertEquals("x1", text(row(own.findViewById(R.id.rv_list), 0), R.id.tv_num));
    }

    /** Picks num of one spec of the goods in the picker's row. */
    private void pick(Activity page, int goodsRow, int specRow, int num) {
        // Opens the goods picker from the page and expects it to list three goods.
        click(page, R.id.cv_select);
        GoodsListActivity picker = track(follow(page, GoodsListActivity.class));
        RecyclerView goods = picker.findViewById(R.id.rv_goods);
        waitUntil("the goods", () -> count(goods) == 3);
        row(goods, goodsRow).performClick();
        // The spec popup may appear after the row tap, so the wait is for a popup that is showing.
        waitUntil("the spec popup", () -> latestPopup() != null && latestPopup().isShowing());
        View pop = popup();
        for (int i = 0; i < num; i++) {
            // Each tap on the add button of the chosen spec's row adds one unit, so `num` taps
            // pick `num` units.
            row(pop.findViewById(R.id.rv_content), specRow).findViewById(R.id.iv_add).performClick();
        }
        pop.findViewById(R.id.tv_queding).performClick();
        // Confirming the popup must close the picker right away.
        assertTrue(picker.isFinishing());
    }

    /**
     * Adds stock of the spec to the signed-in dealer.
     */
    private void stock(int goodsId, int specId, int num) {
        post("account/stock/addStock", form().add("goodsJsonArr", "[{\"goodsId\":" + goodsId
                + ",\"goodsSpecAttributePriceId\":" + specId + ",\"num\":" + num + "}]").build());
    }

    /**
     * Walks the held goods for the spec; a goods or spec that is not found reads as 0.
     */
    private int stockOf(int goodsId, int specId) {
        for (JsonElement e : post("account/stock/checkAdd", form().build()).getAsJsonObject("data").getAsJsonArray("list")) {
            JsonObject goods = e.getAsJsonObject();
            if (goods.getAsJsonObject("goods").get("id").getAsInt() == goodsId) {
                for (JsonElement spec : goods.getAsJsonArray("specList")) {
                    if (spec.getAsJsonObject().get("id").getAsInt() == specId) {
                        return spec.getAsJsonObject().get("stock").getAsInt();
                    }
                }
            }
        }
        return 0;
    }

    /** Adds a retail client of the logged-in dealer; returns its account id. */
    private int addClient(String name, String mobile) {
        // The fixed province, city, district and street become the address the sale page shows for
        // the client.
        post("order/addResaleUser", form().add("realName", name).add("mobile", mobile).add("sex", "1")
                .add("birth", "1990-01-01").add("sheng", "浙江省").add("shi", "杭州市").add("qu", "西湖区")
                .add("shengId", "330000").add("shiId", "330100").add("quId", "330106").add("address", "文三路 1 号").build());
        // The new client's id is found by searching for its mobile and taking the first match, so
        // each mobile must be new.
        JsonArray list = post("order/resaleUser", form().add("keyword", mobile).build())
                .getAsJsonObject("data").getAsJsonArray("list");
        return list.get(0).getAsJsonObject().get("accountId").getAsInt();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View popup() {
        // A popup that has already been dismissed fails here, rather than handing back stale
        // content.
        assertTrue(latestPopup().isShowing());
        return latestPopup().getContentView();
    }

    private FormBody.Builder form() {
        return form(session);
    }
}
