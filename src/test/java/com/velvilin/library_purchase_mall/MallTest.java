/*
 * Exercises the purchase mall as a newly registered dealer: the mall fragment reached by its
 * route, a label's goods list, suggested and typed search, the goods detail's spec popup, the cart
 * and the order confirmation. Before each test a fresh dealer is registered and logged in, and a
 * bare FragmentActivity is built as the home that every page is opened from. Cart contents and
 * addresses are created directly on the server through post, which fails the test unless the
 * reply's code is "0". The screens are then checked against the prices, names and counts the
 * server's catalogue returns.
 */
package com.velvilin.library_purchase_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.GoodsUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvilin.AppTestBase;
import com.velvilin.library_purchase_mall.ui.CarActivity;
import com.velvilin.library_purchase_mall.ui.ConfirmOrderActivity;
import com.velvilin.library_purchase_mall.ui.GoodsDetailActivity;
import com.velvilin.library_purchase_mall.ui.MallGoodsActivity;
import com.velvilin.library_purchase_mall.ui.PurchaseSearchActivity;
import com.welleren.library_setting.ui.MyAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/** The mall tab, label goods, search, goods detail, cart and order confirmation. */
public class MallTest extends AppTestBase {
    /**
     * Every dealer registered here uses this password, and logIn uses it right after registration.
     */
    private static final String PASSWORD = "654321";
    /**
     * Source of unique mobile suffixes: the first dealer gets 1371515 followed by 1001, giving
     * 13715151001, and the next gets 1002. Because the counter is static, no two tests in one run
     * register the same number.
     */
    private static final AtomicInteger NEXT = new AtomicInteger(1000);

    /**
     * The activity every test opens pages from; it is rebuilt before each test.
     */
    private FragmentActivity home;

    /** A new dealer invited by the brand, logged in through the login page, no address cached yet. */
    @Before
    public void newDealerLoggedIn() {
        // Clears any address cached by an earlier test, so the confirmation page starts without
        // one; buyNowConfirmsTheChosenSpecs depends on this for its 请先添加收货地址 toast.
        CommentUtils.getInstance().setAddressBean(null);
        String mobile = "1371515" + NEXT.incrementAndGet();
        // The nickname is 经销商 plus the last four digits, for example 经销商1001 for 13715151001.
        registerDealer(mobile, PASSWORD, BRAND_INVITATION, "经销商" + mobile.substring(7));
        logIn(mobile, PASSWORD);
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void mallTabShowsBannerLabelsAndRecommendedGoods() {
        // The mall is a fragment looked up by its route and committed with commitNow, so that its
        // views exist before the findViewById calls below.
        Fragment mall = (Fragment) ARouter.getInstance().build("/mall/PurchaseMallFragment").navigation(home);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        RecyclerView goods = home.findViewById(R.id.rv_goods);
        RecyclerView labels = home.findViewById(R.id.menu_list);
        // The banner view holds a ViewPager as its first child, and that pager adapter's count is
        // the number of banner pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.bn_mall)).getChildAt(0);
        // Goods, labels and banner load separately, so the wait covers all three before any count
        // is asserted.
        waitUntil("the goods, labels and banner", () -> count(goods) > 0 && count(labels) > 0
                && banner.getAdapter().getCount() > 0);
        assertEquals(1, banner.getAdapter().getCount());
        assertEquals(3, count(goods));
        assertEquals("焕颜精华液 30ml", text(row(goods, 0), R.id.tv_good_title));
        assertEquals("¥298.0", text(row(goods, 0), R.id.tv_yuanjia));
        assertEquals(4, count(labels));

        // Tapping the first label opens that label's goods list, which holds two goods.
        row(labels, 0).performClick();
        MallGoodsActivity list = follow(home, MallGoodsActivity.class);
        RecyclerView labelGoods = list.findViewById(R.id.rv_content);
        waitUntil("the label's goods", () -> count(labelGoods) > 0);
        assertEquals(2, count(labelGoods));
        // The second row of the label's list opens the detail of 清润保湿霜 50g.
        row(labelGoods, 1).performClick();
        GoodsDetailActivity detail = follow(list, GoodsDetailActivity.class);
        waitUntil("the detail", () -> text(detail, R.id.tv_title).equals("清润保湿霜 50g"));
    }

    @Test
    public void searchBySuggestedKeywordOrTypedText() {
        PurchaseSearchActivity search = openPath(home, "/mall/PurchaseSearchActivity", null);
        ViewGroup chips = search.findViewById(R.id.history_fll);
        waitUntil("the keywords", () -> chips.getChildCount() == 4);
        // Pausing and resuming the search page reloads the keywords. The second wait then checks
        // that coming back still leaves exactly four chips.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(search);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(search);
        waitUntil("the keywords again", () -> chips.getChildCount() == 4);

        assertEquals("礼盒", ((TextView) chips.getChildAt(3)).getText().toString());
        // The fourth chip, 礼盒, runs a search with its text and yields a single result.
        chips.getChildAt(3).performClick();
        RecyclerView results = search.findViewById(R.id.rv_content);
        waitUntil("the results", () -> count(results) == 1);
        assertEquals("¥498.0", text(row(results, 0), R.id.tv_good_price));

        // With the box still empty, tapping search only shows a prompt toast.
        click(search, R.id.tv_search);
        assertEquals("请输入要搜索的内容", toast());
        type(search, R.id.et_search, "口红");
        click(search, R.id.tv_search);
        // A term with no match shows the empty view, and the results list is left with no rows.
        waitUntil("the empty view", () -> search.findViewById(R.id.emptyBg).getVisibility() == View.VISIBLE);
        assertEquals(0, count(results));
    }

    @Test
    public void specPickerAddsToCart() {
        // Goods 1 offers at least two specs in the popup.
        GoodsDetailActivity detail = detail(1);
        click(detail, R.id.tv_addcar);
        View pop = popup();
        // Confirming before any quantity is picked is refused with a toast.
        pop.findViewById(R.id.tv_queding).performClick();
        assertEquals("请选择商品的数量", toast());

        RecyclerView specs = pop.findViewById(R.id.rv_content);
        // One unit each of the first two specs, so the cart badge reads 2 and the spec label reads
        // 1瓶1盒.
        row(specs, 0).findViewById(R.id.iv_add).performClick();
        row(specs, 1).findViewById(R.id.iv_add).performClick();
        pop.findViewById(R.id.tv_queding).performClick();
        waitUntil("the cart badge", () -> detail.findViewById(R.id.tv_num).getVisibility() == View.VISIBLE);
        assertEquals("2", text(detail, R.id.tv_num));
        assertEquals("已加入购物车", toast());
        assertEquals("1瓶1盒", text(detail, R.id.tv_guige));
    }

    @Test
    public void buyNowConfirmsTheChosenSpecs() {
        GoodsDetailActivity detail = detail(2);
        click(detail, R.id.tv_xiadan);
        View pop = popup();
        // One unit of the second spec of goods 2 gives a total of 948.0 and 1件商品 on the
        // confirmation.
        row(pop.findViewById(R.id.rv_content), 1).findViewById(R.id.iv_add).performClick();
        pop.findViewById(R.id.tv_queding).performClick();
        ConfirmOrderActivity confirm = follow(detail, ConfirmOrderActivity.class);
        assertEquals("948.0", text(confirm, R.id.tv_money));
        assertEquals("1件商品", text((View) confirm.findViewById(R.id.tv_jiesuan).getParent(), R.id.tv_num));
        click(confirm, R.id.tv_jiesuan);
        // No address exists yet because @Before cleared the cached one, so settling is refused.
        assertEquals("请先添加收货地址", toast());

        pickAddress(confirm);
        click(confirm, R.id.tv_jiesuan);
        waitUntil("the order", confirm::isFinishing);
        assertEquals("下单成功，请等待审核", toast());
    }

    @Test
    public void settlingPartOfTheCartOrdersWithProofAndEmptiesThoseRows() throws IOException {
        // Puts three of spec 21 of goods 2 and one of spec 41 of goods 4 into the cart through the
        // server, with goodsJsonArr built by GoodsUtils.getAddStock from two one-spec beans.
        addToCart(GoodsUtils.getAddStock(Arrays.asList(detailBean(2, 21, 3), detailBean(4, 41, 1))));
        CarActivity cart = openPath(home, "/mall/CarActivity", null);
        RecyclerView rows = cart.findViewById(R.id.rv_carlist);
        waitUntil("the cart rows", () -> count(rows) == 2);
        // Toggles the second row's selection so that only part of the cart is settled; the 498.0
        // total and the single row left after ordering show which part.
        row(rows, 1).findViewById(R.id.bt_select).performClick();
        click(cart, R.id.tv_jiesuan);
        ConfirmOrderActivity confirm = follow(cart, ConfirmOrderActivity.class);
        assertEquals("498.0", text(confirm, R.id.tv_money));
        pickAddress(confirm);

        // Writes an 8x8 PNG into the cache directory so the order has a real image file to attach
        // as proof.
        File proof = new File(confirm.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(proof)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Tapping the first payment row starts a picker for a result. The test answers it with
        // RESULT_OK and the file's Uri, and the payment list then holds two rows.
        row(confirm.findViewById(R.id.rv_pay), 0).performClick();
        Intent picker = shadowOf(confirm).getNextStartedActivityForResult().intent;
        shadowOf(confirm).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        assertEquals(2, count(confirm.findViewById(R.id.rv_pay)));

        click(confirm, R.id.tv_jiesuan);
        waitUntil("the order", confirm::isFinishing);
        assertEquals("下单成功，请等待审核", toast());
        // Resuming the cart makes it reload, and only the row that was not ordered remains.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cart);
        waitUntil("the cart reloaded", () -> count(rows) == 1);
        assertEquals("清润保湿霜 50g", text(row(rows, 0), R.id.tv_good_title));
    }

    @Test
    public void cartEditsDeletesAndSettles() {
        addToCart(GoodsUtils.getAddStock(Arrays.asList(detailBean(1, 11, 1), detailBean(3, 31, 2))));
        CarActivity cart = openPath(home, "/mall/CarActivity", null);
        RecyclerView rows = cart.findViewById(R.id.rv_carlist);
        waitUntil("the cart rows", () -> count(rows) == 2);
        // At quantity 1 the minus button refuses with a toast; the plus button then raises the
        // quantity to 2.
        row(rows, 0).findViewById(R.id.iv_jian).performClick();
        assertEquals("数量已是最少", toast());
        row(rows, 0).findViewById(R.id.iv_add).performClick();
        waitUntil("the new quantity", () -> text(row(rows, 0), R.id.tv_num).equals("2"));

        // Manage mode lets the second row be selected and deleted. Leaving manage mode and
        // selecting all then settles only the remaining row at quantity 2.
        click(cart, R.id.tv_guanlishangpin);
        row(rows, 1).findViewById(R.id.bt_select).performClick();
        click(cart, R.id.tv_delete);
        waitUntil("the row deleted", () -> count(rows) == 1);

        click(cart, R.id.tv_guanlishangpin);
        click(cart, R.id.btn_select_all);
        assertEquals("396.0", text(cart, R.id.tv_money));
        click(cart, R.id.tv_jiesuan);
        ConfirmOrderActivity confirm = follow(cart, ConfirmOrderActivity.class);
        assertEquals("396.0", text(confirm, R.id.tv_money));
        assertEquals("焕颜精华液 30ml", text(row(confirm.findViewById(R.id.rv_goods), 0), R.id.tv_name));
        assertEquals("x2", text(row(confirm.findViewById(R.id.rv_goods), 0), R.id.tv_num));
    }

    /**
     * Opens the detail with the goods id in the GOODSID extra and waits until the title is filled
     * in from the server.
     */
    private GoodsDetailActivity detail(int goodsId) {
        Bundle extras = new Bundle();
        extras.putInt("GOODSID", goodsId);
        GoodsDetailActivity detail = openPath(home, "/mall/GoodsDetailActivity", extras);
        waitUntil("the detail", () -> !text(detail, R.id.tv_title).isEmpty());
        return detail;
    }

    /** Saves an address for the user and picks it on the address list from the confirmation. */
    private void pickAddress(ConfirmOrderActivity confirm) {
        // The address is saved with isChoice 1 straight through the server, then picked on the
        // list. Picking it finishes the list and fills 张三 into the confirmation.
        post("address/save", form(user().getSessionId()).add("name", "张三").add("mobile", "13912345678")
                .add("sheng", "浙江省").add("shi", "杭州市").add("qu", "西湖区").add("address", "文三路 1 号")
                .add("isChoice", "1").build());
        click(confirm, R.id.iv_select_address);
        MyAddressActivity addresses = follow(confirm, MyAddressActivity.class);
        RecyclerView rows = addresses.findViewById(com.welleren.library_setting.R.id.rv_address);
        waitUntil("the address", () -> count(rows) == 1);
        row(rows, 0).performClick();
        assertTrue(addresses.isFinishing());
        assertEquals("张三", text(confirm, R.id.tv_name));
    }

    /** A goods detail with one spec chosen, as the spec picker leaves it. */
    private static GoodsDetailBean detailBean(int goodsId, int specId, int num) {
        // Gson's default lenient parsing accepts the unquoted keys. For example, detailBean(2, 21,
        // 3) gives goods 2 with a single spec 21 of packCount 1 and num 3.
        GoodsDetailBean bean = new Gson().fromJson("{goods:{id:" + goodsId + "}, specList:[{id:" + specId
                + ", packCount:1}]}", GoodsDetailBean.class);
        bean.getSpecList().get(0).setNum(num);
        return bean;
    }

    /**
     * A form builder that already carries the session id, for server calls made by the test
     * itself.
     */
    private static FormBody.Builder form(String session) {
        return new FormBody.Builder().add("sessionId", session);
    }

    private void addToCart(String goodsJsonArr) {
        post("goods/cart/saveOrUpdate1", new FormBody.Builder().add("sessionId", user().getSessionId())
                .add("goodsJsonArr", goodsJsonArr).add("type", "0").build());
    }

    /** The content of the popup shown last. */
    private static View popup() {
        // Takes the popup window the application shadow recorded last, and fails the test unless
        // it is showing.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** The server's reply to a request of the test itself; it must succeed. */
    private JsonObject post(String path, RequestBody body) {
        JsonObject reply = send(path, body);
        // The whole reply is the failure message, so a rejected request shows the server's answer.
        assertEquals(reply.toString(), "0", reply.get("code").getAsString());
        return reply;
    }

}
