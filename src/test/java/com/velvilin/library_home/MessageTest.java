/*
 * UI tests for the message centre, a single message category and a message's detail. Each test
 * logs a user in, moves through the screens by clicking, and waits for the asynchronous loads
 * through polled conditions. It then checks the results both on screen and on the server, through
 * the notice/page call. The helpers cast a list's adapter, fetch a user's notices of one type, and
 * open a category list by its route with the type in the extras.
 */
package com.velvilin.library_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvilin.library_home.adapter.MessageAdapter;
import com.velvilin.library_home.bean.MessageBean;
import com.velvilin.library_home.ui.HomeActivity;
import com.velvilin.library_home.ui.MessageActivity;
import com.velvilin.library_home.ui.MessageDetailActivity;
import com.velvilin.library_home.ui.MessageTypeListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The message centre, a category's list and clearing it, a message's detail with read and delete. */
public class MessageTest extends HomeTestBase {

    /**
     * Casts the list's adapter, so it throws ClassCastException if the list uses any adapter other
     * than MessageAdapter.
     */
    private static MessageAdapter rows(RecyclerView list) {
        return (MessageAdapter) list.getAdapter();
    }

    /**
     * Asks for the first page of at most 10 notices of one type and returns the data.list array.
     * The type is sent as a string; the clearing test passes -1 and the detail test passes 17.
     */
    private JsonArray notices(String sessionId, int type) {
        return post("notice/page", "sessionId", sessionId, "pageNumber", "1", "pageSize", "10", "type", String.valueOf(type))
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * The category number travels in the "type" extra of the routed start; the tests use 17, 2 and
     * 18.
     */
    private MessageTypeListActivity category(HomeActivity home, int type) {
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        return openPath(home, "/home/MessageTypeListActivity", extras);
    }

    @Test
    public void messageCentreCountsListsAndReadsAll() {
        HomeActivity home = logInHome(newRetailUser(), "123456");
        tab(home, 0).findViewById(R.id.iv_message).performClick();
        MessageActivity messages = follow(home, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv_message);
        TextView notices = messages.findViewById(R.id.tv_num_notice);
        // Both conditions are polled together, so the check of the badge text below runs only once
        // the rows and the badge are both in place.
        waitUntil("the notices", () -> rows(list).getItemCount() == 2 && notices.getVisibility() == View.VISIBLE);
        assertEquals("2", notices.getText().toString());
        // The first row starts unread (0), so the later wait for 1 shows that the read-all action
        // changed it.
        assertEquals(0, rows(list).getData().get(0).getIsRead());
        SmartRefreshLayout refresh = messages.findViewById(R.id.smat_sl);
        // Waits for the refresh layout to return to idle, so the read-all tap comes after the
        // first load has finished.
        waitUntil("the refresh to end", () -> refresh.getState() == RefreshState.None);
        click(messages, R.id.tv_all_read);
        // Read-all has worked when the unread badge is gone and the first row's isRead has become
        // 1.
        waitUntil("everything read", () -> notices.getVisibility() == View.GONE && rows(list).getData().get(0).getIsRead() == 1);
    }

    @Test
    public void categoryListShowsItsTypeAndClearsIt() {
        HomeActivity home = logInHome(newRetailUser(), "123456");
        MessageTypeListActivity list = category(home, 17);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // Category 17 must show both of its rows, and its refresh must be idle, before the title
        // and the clear action are tested.
        waitUntil("the announcements", () -> rows(rows).getItemCount() == 2
                && ((SmartRefreshLayout) list.getRefreshLayout()).getState() == RefreshState.None);
        assertEquals("公告消息", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        click(list, R.id.tv_empty);
        // The clear link opens a confirmation dialog; the list only empties after its confirm
        // button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding).performClick();
        waitUntil("the cleared list", () -> rows(rows).getItemCount() == 0);
        // Checks the server side: notice/page with type -1 must return no notices for this user
        // after the clear.
        assertEquals(0, notices(user().getSessionId(), -1).size());
    }

    @Test
    public void decidedOrdersAndUpgradesShowUnderTradeAndSystem() {
        String mobile = newDealer();
        String dealer = sessionOf(mobile, "123456");
        String brand = sessionOf(BRAND_MOBILE, BRAND_PASSWORD);
        // The brand refuses (state -1) a new order placed by the new dealer, which should give the
        // dealer one trade notice.
        post("order/audit", "sessionId", brand, "orderId", String.valueOf(order(dealer, 1, 11, 1)), "state", "-1");
        post("upgrade/audit/create", "sessionId", dealer, "sonBrandIds", "2", "levelId", "5");
        // Fetches the id of the pending upgrade request (type 0, state 0) that the dealer has just
        // created, so the brand can decide on it.
        String auditId = post("upgrade/audit/page", "sessionId", brand, "pageNumber", "1", "pageSize", "1", "type", "0", "state", "0")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        post("upgrade/audit/audit", "sessionId", brand, "auditId", auditId, "state", "2");

        HomeActivity home = logInHome(mobile, "123456");
        tab(home, 0).findViewById(R.id.iv_message).performClick();
        MessageActivity messages = follow(home, MessageActivity.class);
        // Each of the two decisions adds one unread notice, so the trade badge and the system
        // badge must each read "1".
        waitUntil("the badges", () -> text(messages, R.id.tv_num_trade).equals("1") && text(messages, R.id.tv_num_system).equals("1"));
        // Types 2 and 18 are the categories that must list the order notice and the upgrade
        // notice, one row each.
        for (int type : new int[]{2, 18}) {
            RecyclerView rows = category(home, type).findViewById(R.id.rv_content);
            waitUntil("the notice of type " + type, () -> count(rows) == 1);
        }
    }

    @Test
    public void detailMarksTheNoticeReadAndDeletesIt() {
        HomeActivity home = logInHome(newRetailUser(), "123456");
        MessageTypeListActivity list = category(home, 17);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        waitUntil("the announcements", () -> rows(rows).getItemCount() == 2);
        // The first bean is kept before the tap, so after the delete the test can check by id that
        // this is the notice that went.
        MessageBean first = rows(rows).getData().get(0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        MessageDetailActivity detail = follow(list, MessageDetailActivity.class);
        assertEquals(first.getContent(), ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // Polls the server until the first type-17 notice has isRead 1, which shows that opening
        // the detail marked it read.
        waitUntil("the notice read", () -> notices(user().getSessionId(), 17).get(0).getAsJsonObject().get("isRead").getAsInt() == 1);
        click(detail, R.id.tv_delete);
        waitUntil("the detail closed", detail::isFinishing);
        // The list had two notices; after the delete exactly one must remain, and its id must
        // differ from the deleted one.
        JsonArray left = notices(user().getSessionId(), 17);
        assertEquals(1, left.size());
        assertNotEquals(first.getId(), left.get(0).getAsJsonObject().get("id").getAsInt());
    }
}
