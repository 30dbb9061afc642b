/*
 * Drives the address screens end to end against the server: adding and editing from the settings
 * hub, picking a row for an order, deleting after a confirm dialog, and refusing an empty form.
 * Each test starts from a newly registered dealer, so its list holds only the rows that test
 * creates. saveAddress seeds rows through the server rather than the UI. rows waits for the
 * adapter to reach the expected count and lays the list out, so row can read child views by
 * position. Picked catches the AddressBean that the list posts on the default EventBus.
 */
package com.welleren.library_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.library_comment.bean.AddressBean;
import com.example.library_comment.utils.CommentUtils;
import com.google.gson.JsonObject;
import com.welleren.library_setting.ui.AddAddressActivity;
import com.welleren.library_setting.ui.MyAddressActivity;
import com.welleren.library_setting.ui.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;

/** The address list and picking one for an order, adding and editing, deleting. */
public class AddressTest extends SettingTestBase {

    /**
     * Subscriber that keeps the last AddressBean posted on the bus. The pick test registers it
     * before opening the list and reads address after the row click.
     */
    public static class Picked {
        AddressBean address;

        @Subscribe
        public void onEvent(AddressBean address) {
            this.address = address;
        }
    }

    /**
     * Posts a complete address form with fixed region names and ids, using the given name and
     * isChoice flag. post fails the test unless the reply code is "0". The delete test sends "1"
     * for the address it later expects the home page to keep.
     */
    private JsonObject saveAddress(String name, String isChoice) {
        return post("address/save", new FormBody.Builder().add("sessionId", user().getSessionId())
                .add("name", name).add("mobile", "13912345678").add("sheng", "浙江省").add("shi", "杭州市")
                .add("qu", "西湖区").add("shengId", "330000").add("shiId", "330100").add("quId", "330106")
                .add("address", "文三路 1 号").add("isChoice", isChoice).build()).getAsJsonObject("data");
    }

    /**
     * A RecyclerView creates no child views until it is laid out, so without the forced 1080x1920
     * layout getChildAt would give null. The wait comes first so that the layout binds the loaded
     * rows.
     */
    private static RecyclerView rows(Activity list, int count) {
        RecyclerView rows = list.findViewById(R.id.rv_address);
        waitUntil(count + " addresses", () -> rows.getAdapter().getItemCount() == count);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /**
     * position is a child index among the laid-out views, which matches the adapter position here
     * because the one or two rows all fit from the top.
     */
    private static String row(RecyclerView rows, int position, int id) {
        return ((TextView) rows.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void addAndEditAnAddressFromTheSettings() {
        SettingActivity setting = openPath(newDealerLoggedIn(), "/setting/SettingActivity", null);
        click(setting, R.id.rl_address_manage);
        Intent manage = nextStarted(setting);
        ActivityController<MyAddressActivity> list = Robolectric.buildActivity(MyAddressActivity.class, manage).setup();
        rows(list.get(), 0);
        click(list.get(), R.id.tv_add_address);
        AddAddressActivity add = follow(list.get(), AddAddressActivity.class);
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_phone, "13912345678");
        type(add, R.id.et_address, "中山路 1 号");
        // The CommentUtils singleton keeps the region data across tests, so it is loaded only when
        // still empty. The wait below covers both cases before the picker opens.
        if (CommentUtils.getInstance().jsonBeans.isEmpty()) {
            CommentUtils.getInstance().initData(RuntimeEnvironment.getApplication());
        }
        waitUntil("the regions", () -> !CommentUtils.getInstance().jsonBeans.isEmpty());
        click(add, R.id.tv_diqu);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("江苏省南京市玄武区", ((TextView) add.findViewById(R.id.tv_diqu)).getText().toString());
        // Marks the new address as the default; the check after saving expects CommentUtils to
        // hold this address.
        click(add, R.id.iv_default);
        click(add, R.id.tv_save);
        waitUntil("the address saved", add::isFinishing);
        assertEquals("张三", CommentUtils.getInstance().getAddressBean().getName());

        // Pausing and resuming the list is what brings in the saved row, as the wait for exactly
        // one row then shows.
        list.pause().resume();
        RecyclerView rows = rows(list.get(), 1);
        // The row shows the region names followed by the street.
        assertEquals("江苏省南京市玄武区中山路 1 号", row(rows, 0, R.id.user_address));
        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        AddAddressActivity edit = follow(list.get(), AddAddressActivity.class);
        assertEquals("张三", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_name, "张三丰");
        click(edit, R.id.tv_save);
        waitUntil("the address updated", edit::isFinishing);
        list.pause().resume();
        // rows is called again on every check so that a refreshed adapter is laid out before the
        // name is read.
        waitUntil("the new name", () -> "张三丰".equals(row(rows(list.get(), 1), 0, R.id.user_name)));
        assertEquals("张三丰", CommentUtils.getInstance().getAddressBean().getName());
    }

    @Test
    public void pickingAnAddressHandsItToTheOrderPage() {
        Activity login = newDealerLoggedIn();
        saveAddress("李四", "0");
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        try {
            MyAddressActivity list = openPath(login, "/setting/MyAddressActivity", null);
            // The list opened with no extras is in picking mode: a row tap posts the address and
            // finishes the list.
            rows(list, 1).getChildAt(0).performClick();
            assertEquals("李四", picked.address.getName());
            assertTrue(list.isFinishing());
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus for later
            // tests, even when an assertion fails.
            EventBus.getDefault().unregister(picked);
        }
    }

    @Test
    public void deletingAnAddressAsksFirstThenReloadsTheList() {
        Activity login = newDealerLoggedIn();
        saveAddress("王五", "1");
        saveAddress("赵六", "0");
        launch(nextStarted(login)); // the home page keeps the default address for the order pages
        waitUntil("the kept address", () -> CommentUtils.getInstance().getAddressBean() != null);
        Bundle manage = new Bundle();
        // Unlike the pick test's empty extras, ADDRESSBEAN false opens the list for managing.
        manage.putBoolean("ADDRESSBEAN", false);
        MyAddressActivity list = openPath(login, "/setting/MyAddressActivity", manage);
        // The first row is 王五, the address saved with isChoice "1". Deleting it leaves only 赵六,
        // and the home page's kept address is cleared.
        rows(list, 2).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals("确定删除该地址吗？", title.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding).performClick();
        assertEquals("赵六", row(rows(list, 1), 0, R.id.user_name));
        assertNull("the order pages no longer offer the deleted default", CommentUtils.getInstance().getAddressBean());
    }

    @Test
    public void incompleteAddressIsRefused() {
        Activity login = newDealerLoggedIn();
        AddAddressActivity add = openPath(login, "/setting/AddAddressActivity", null);
        click(add, R.id.tv_save);
        // With every field blank, the first refusal is the missing receiver, and the form stays
        // open.
        waitUntil("the refusal", () -> "请输入收货人".equals(toast()));
        assertFalse(add.isFinishing());
    }
}
