/*
 * Tests the business school tab and its lesson pages, creating lessons and users through
 * SchoolTestBase helpers before logging in. newLesson takes a name, a type that decides which
 * category page lists the lesson, and a guest id or an empty string. Each test opens the tab with
 * schoolTab and finds rows by the text of their name view. Subscribing is checked both on screen
 * and on the server through subscribed, which queries the logged-in user's subscriptions. The last
 * test shows that a user without the needed right gets 无权限 and no new page from the fifth menu
 * item.
 */
package com.velvilin.library_translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvilin.library_translation.adapter.MySourseTittleAdapter;
import com.velvilin.library_translation.ui.HotShareActivity;
import com.velvilin.library_translation.ui.MySoursesActivity;
import com.velvilin.library_translation.ui.SoursesActivity;

import org.junit.Test;

/** The school tab, lessons by category, subscribing from a row, a lesson's detail, my courses. */
public class BusinessSchoolTest extends SchoolTestBase {

    @Test
    public void schoolTabShowsBannerMenuAndLatestLessons() {
        newLesson("直播带货入门", 0, "");
        logIn(BRAND_MOBILE, BRAND_PASSWORD);
        FragmentActivity tab = schoolTab();
        View row = row(tab, R.id.school_list, R.id.class_item_name, "直播带货入门");
        // The row shows the lesson's start time FUTURE followed by two spaces and 开始, and the
        // brand as host.
        assertEquals(FUTURE + "  开始", text(row, R.id.class_item_people));
        assertEquals("主持人: 晨露品牌", text(row, R.id.class_item_zcr));
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_dy).getVisibility());
        // The menu has five items; index 3 opens the hot-share page and index 4 checks the right
        // to create lessons.
        assertEquals(5, ((RecyclerView) tab.findViewById(R.id.menu_list)).getAdapter().getItemCount());
        ViewPager banner = (ViewPager) ((ViewGroup) tab.findViewById(R.id.bn_bussiness)).getChildAt(0);
        // The banner loads after the list, so the wait allows for a null adapter before checking
        // for one page.
        waitUntil("the school's advert", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
    }

    @Test
    public void categoryPageListsOnlyItsTypeAndOpensTheDetail() {
        newLesson("热门分享课", 3, "");
        newLesson("产品知识课", 1, "");
        logIn(BRAND_MOBILE, BRAND_PASSWORD);
        FragmentActivity tab = schoolTab();
        tapItem(tab.findViewById(R.id.menu_list), 3);
        HotShareActivity hot = follow(tab, HotShareActivity.class);
        RecyclerView list = hot.findViewById(R.id.hot_list);
        waitUntil("the type-3 lessons", () -> names(list).contains("热门分享课"));
        // The type-1 lesson must not appear on the type-3 page.
        assertFalse(names(list).contains("产品知识课"));
        tapItem(list, 0);
        SoursesActivity detail = follow(hot, SoursesActivity.class);
        // The detail's name must match the first row that was tapped.
        waitUntil("the detail", () -> names(list).get(0).equals(text(detail, R.id.tv_name)));
    }

    @Test
    public void rowSubscribesAndCancels() {
        int id = newLesson("订阅测试课", 2, "");
        JsonObject user = newUser("小订");
        // Users made by newUser log in with 123456.
        logIn(user.get("mobile").getAsString(), "123456");
        View row = row(schoolTab(), R.id.school_list, R.id.class_item_name, "订阅测试课");
        tap(row.findViewById(R.id.item_dy));
        waitUntil("subscribed", () -> "已订阅".equals(toast()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_ydy).getVisibility());
        // The server now lists an open subscription, state -1, for the new lesson's id.
        assertEquals(id, subscribed(-1).get("lessonId").getAsInt());
        tap(row.findViewById(R.id.item_ydy));
        waitUntil("cancelled", () -> "取消订阅".equals(toast()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_dy).getVisibility());
        // After cancelling, the server has no open subscription left for this user.
        assertNull(subscribed(-1));
    }

    @Test
    public void detailShowsHostAndGuestsAndSubscribes() {
        JsonObject guest = newUser("嘉宾甲");
        newLesson("详情测试课", 0, guest.get("id").getAsString());
        JsonObject user = newUser("观众乙");
        logIn(user.get("mobile").getAsString(), "123456");
        FragmentActivity tab = schoolTab();
        tap(row(tab, R.id.school_list, R.id.class_item_name, "详情测试课"));
        SoursesActivity detail = follow(tab, SoursesActivity.class);
        // The host row carries the master marker and the guest row carries the people marker.
        View host = row(detail, R.id.guest_list, R.id.tv_menu, "晨露品牌");
        assertEquals(View.VISIBLE, host.findViewById(R.id.item_master).getVisibility());
        View guestRow = row(detail, R.id.guest_list, R.id.tv_menu, "嘉宾甲");
        assertEquals(View.VISIBLE, guestRow.findViewById(R.id.item_people).getVisibility());
        assertEquals("观看 1", text(detail, R.id.tv_watch));
        // The edit button stays hidden for this viewer.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_edit).getVisibility());
        assertEquals("订阅", text(detail, R.id.tv_subscribe));
        click(detail, R.id.tv_subscribe);
        waitUntil("subscribed", () -> "已订阅".equals(text(detail, R.id.tv_subscribe)));
        click(detail, R.id.tv_subscribe);
        waitUntil("cancelled", () -> "已取消".equals(text(detail, R.id.tv_subscribe)));
        assertNull(subscribed(-1));
    }

    @Test
    public void myCoursesListCreatedSubscribedAndEnded() {
        newLesson("我创建的课", 0, "");
        int subscribed = newLesson("我订阅的课", 0, "");
        int ended = newLesson("已结束的课", 0, "");
        String session = brandSession();
        // The brand subscribes to two lessons and then finishes one of them, so each lesson can
        // land on a different tab.
        for (int id : new int[]{subscribed, ended}) {
            form("lesson/subscribe", "sessionId", session, "lessonId", String.valueOf(id));
        }
        form("lesson/finish", "sessionId", session, "lessonId", String.valueOf(ended));
        logIn(BRAND_MOBILE, BRAND_PASSWORD);
        MySoursesActivity mine = openPath(schoolTab(), "/teanslation/MySourseAcitivty", null);
        MySourseTittleAdapter pages = (MySourseTittleAdapter) ((ViewPager) mine.findViewById(R.id.vp_sourse)).getAdapter();
        // Reading the lists needs a view on each of the three fragments, the third included.
        waitUntil("the three pages", () -> pages.getItem(2).getView() != null);
        RecyclerView[] lists = new RecyclerView[3];
        for (int i = 0; i < 3; i++) {
            lists[i] = pages.getItem(i).getView().findViewById(R.id.rv_sourse);
        }
        waitUntil("the three tabs", () -> names(lists[0]).contains("我创建的课")
                && names(lists[1]).contains("我订阅的课") && names(lists[2]).contains("已结束的课"));
        // The finished lesson shows under 已结束 but no longer under the subscribed tab.
        assertFalse(names(lists[1]).contains("已结束的课"));
        assertEquals("已结束", pages.getPageTitle(2));
        tapItem(lists[2], names(lists[2]).indexOf("已结束的课"));
        // The ended lesson's row starts its page with the lesson id in the id extra.
        assertEquals(ended, shadowOf(mine).getNextStartedActivity().getExtras().getInt("id"));
    }

    @Test
    public void usersWithoutTutionMayNotCreateLessons() {
        JsonObject user = newUser("无权用户");
        nextStarted(logIn(user.get("mobile").getAsString(), "123456")); // the home page the login opened
        FragmentActivity tab = schoolTab();
        tapItem(tab.findViewById(R.id.menu_list), 4);
        assertEquals("无权限", toast());
        assertNull(shadowOf(tab).getNextStartedActivity());
    }

    /** The first of the logged-in user's subscriptions (state -1 open, 2 ended), or null. */
    private JsonObject subscribed(int state) {
        // Only the first page of up to ten is read; an empty page means the user has no
        // subscription in that state.
        JsonArray list = form("lesson/mySubscribe", "sessionId", user().getSessionId(),
                "pageNumber", "1", "pageSize", "10", "state", String.valueOf(state)).getAsJsonArray("list");
        return list.size() == 0 ? null : list.get(0).getAsJsonObject();
    }
}
