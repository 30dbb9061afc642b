/*
 * Drives the lesson form end to end as the brand user. The school tab's menu opens
 * NewClassActivity, each required field is left empty in turn to read its toast, and a guest is
 * found through SearchUserActivity. After submitting, the result is checked on the server: the
 * lesson is read back over HTTP and the IM chat-room service is asked for its members' roles. The
 * editing test starts from a lesson created over HTTP and enters through the detail page's edit
 * button. There it removes the guest and changes the title, password and cover.
 */
package com.velvilin.library_translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvilin.library_translation.ui.NewClassActivity;
import com.velvilin.library_translation.ui.SearchUserActivity;
import com.velvilin.library_translation.ui.SoursesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Creating a lesson (and its chat room), editing it, finding and adding guests. */
public class NewClassTest extends SchoolTestBase {

    @Test
    public void brandCreatesALessonWithCoverAndGuest() {
        // The nanoTime suffix keeps the nick unique, so the later search by nick can be waited on
        // for exactly one row.
        JsonObject guest = newUser("嘉宾" + System.nanoTime());
        logIn(BRAND_MOBILE, BRAND_PASSWORD);
        FragmentActivity tab = schoolTab();
        // Item 4 of the school tab's menu list is the entry that opens the new-lesson form.
        tapItem(tab.findViewById(R.id.menu_list), 4);
        NewClassActivity form = follow(tab, NewClassActivity.class);
        // The form's latest dialog, waited on as the level loading, must be closed before its
        // fields are used.
        waitUntil("the levels", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Submitting the empty form shows the title toast first; later submits reach the cover
        // toast and then the summary toast, one field at a time.
        click(form, R.id.tv_comit);
        assertEquals("标题不能为空", toast());
        type(form, R.id.et_title, "新建的直播课");
        click(form, R.id.iv_time);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The date-time dialog's custom view holds a container whose first child is the
        // DatePicker. Its month is zero-based, so 2099, 5, 1 shows as 2099-06-01 in the field,
        // followed by a space and the time.
        ViewGroup pickers = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((DatePicker) pickers.getChildAt(0)).updateDate(2099, 5, 1);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(text(form, R.id.iv_time).startsWith("2099-06-01 "));
        choose(form, R.id.iv_xueyuan, 0);
        // Level position 0 reads 所有等级, and the edit test later waits for the same text.
        choose(form, R.id.iv_lever, 0);
        assertEquals("所有等级", text(form, R.id.iv_lever));
        // Category position 3 shows 热门分享, and the lesson read back from the server has type 3.
        choose(form, R.id.tv_class_fenlei, 3);
        assertEquals("热门分享", text(form, R.id.tv_class_fenlei));
        click(form, R.id.tv_comit);
        assertEquals("封面不能为空", toast());
        pickCover(form);
        click(form, R.id.tv_comit);
        assertEquals("概要不能为空", toast());
        type(form, R.id.et_class_gaiyao, "一堂直播课");

        click(form, R.id.iv_search_class);
        SearchUserActivity search = follow(form, SearchUserActivity.class);
        // An empty search is refused with a toast before any request runs.
        click(search, R.id.tv_search);
        assertEquals("搜索内容不能为空", toast());
        type(search, R.id.et_search, guest.get("nick").getAsString());
        click(search, R.id.tv_search);
        RecyclerView found = search.findViewById(R.id.iv_list);
        waitUntil("the guest found", () -> found.getAdapter().getItemCount() == 1);
        // Tapping the found row closes the search page and hands the guest back, which then
        // appears as a row of the form's user list.
        tapItem(found, 0);
        assertTrue(search.isFinishing());
        row(form, R.id.user_list, R.id.tv_name, guest.get("nick").getAsString());

        // Lets the list animations end before the final submit, as in the edit test.
        settle();
        click(form, R.id.tv_comit);
        waitUntil("created", form::isFinishing);
        assertEquals("创建成功", toast());
        SmartRefreshLayout pull = tab.findViewById(R.id.smart);
        // autoRefresh is only called once the first load is back in the None state; the new
        // lesson's name must then show up in the reloaded list.
        waitUntil("the first load to end", () -> pull.getState() == RefreshState.None);
        pull.autoRefresh();
        waitUntil("the school list pulled down", () -> names(tab.findViewById(R.id.school_list)).contains("新建的直播课"));

        // myLesson with pageSize 1 gives the brand's first listed lesson, taken here as the one
        // just created; detail then supplies its type, guests and room.
        JsonObject lesson = form("lesson/myLesson", "sessionId", user().getSessionId(), "pageNumber", "1",
                "pageSize", "1").getAsJsonArray("list").get(0).getAsJsonObject();
        lesson = form("lesson/detail", "sessionId", user().getSessionId(), "lessonId", lesson.get("id").getAsString());
        assertEquals("新建的直播课", lesson.get("name").getAsString());
        assertEquals(3, lesson.get("type").getAsInt());
        JsonArray guests = lesson.getAsJsonArray("guestList");
        // The chosen guest is expected at index 1 of guestList, not at index 0.
        assertEquals(guest.get("id").getAsInt(), guests.get(1).getAsJsonObject().get("accountId").getAsInt());
        // The roles come back in the order of the accounts passed: the brand user as CREATOR, the
        // guest as ADMIN.
        assertEquals(Arrays.asList(MemberType.CREATOR, MemberType.ADMIN), roles(lesson.get("roomId").getAsString(),
                String.valueOf(user().getId()), guest.get("id").getAsString()));
    }

    @Test
    public void creatorEditsTheLessonFromItsDetail() {
        JsonObject guest = newUser("旧嘉宾");
        // Type 0 and the guest's id make a lesson that already has one guest to remove.
        int id = newLesson("待修改的课", 0, guest.get("id").getAsString());
        logIn(BRAND_MOBILE, BRAND_PASSWORD);
        FragmentActivity tab = schoolTab();
        Bundle extras = new Bundle();
        extras.putInt("id", id);
        SoursesActivity detail = openPath(tab, "/teanslation/SoursesActivity", extras);
        // The edit button turning visible marks the detail as loaded for its creator.
        waitUntil("the creator's detail", () -> detail.findViewById(R.id.tv_edit).getVisibility() == View.VISIBLE);
        // The old cover URL is read before editing, so the new picture can be shown to have
        // replaced it.
        String oldImage = form("lesson/detail", "sessionId", user().getSessionId(), "lessonId", String.valueOf(id))
                .get("image").getAsString();
        click(detail, R.id.tv_edit);
        NewClassActivity form = follow(detail, NewClassActivity.class);
        assertEquals("修改课程", text(form, R.id.tv_biaoti));
        assertEquals("待修改的课", text(form, R.id.et_title));
        assertEquals(FUTURE, text(form, R.id.iv_time));
        // The level is filled in only after an asynchronous load, unlike the title and time
        // asserted just above.
        waitUntil("the level", () -> "所有等级".equals(text(form, R.id.iv_lever)));
        View guestRow = row(form, R.id.user_list, R.id.tv_name, "旧嘉宾");
        // The close icon on the guest's row drops that guest, leaving one entry in guestList after
        // saving.
        tap(guestRow.findViewById(R.id.iv_close));
        type(form, R.id.et_title, "修改后的课");
        // Setting a password makes the saved lesson read isEnter 1, while newLesson sent 0.
        type(form, R.id.newclass_pwd, "6666");
        pickCover(form);
        settle();
        click(form, R.id.tv_comit);
        waitUntil("updated", form::isFinishing);
        assertEquals("修改成功", toast());
        waitUntil("the school list reloaded", () -> names(tab.findViewById(R.id.school_list)).contains("修改后的课"));
        JsonObject lesson = form("lesson/detail", "sessionId", user().getSessionId(), "lessonId", String.valueOf(id));
        assertEquals(1, lesson.getAsJsonArray("guestList").size());
        assertNotEquals(oldImage, lesson.get("image").getAsString());
        assertEquals(1, lesson.get("isEnter").getAsInt());
        // The removed guest stays in the chat room but is back to NORMAL.
        assertEquals(Arrays.asList(MemberType.NORMAL), roles(lesson.get("roomId").getAsString(), guest.get("id").getAsString()));
    }

    /** Opens the choice popup of the field and picks the item at the position. */
    private static void choose(Activity form, int field, int position) {
        click(form, field);
        // Reads Robolectric's latest popup window, so the field's click is expected to have opened
        // a new one.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapItem(popup.findViewById(R.id.rv_list), position);
    }

    /** Taps the cover and answers the system picker with a picture file. */
    private static void pickCover(Activity form) {
        click(form, R.id.iv_fengmian);
        // The cover tap starts an activity for result; it is answered with a temporary PNG file,
        // and the visible delete icon shows the form accepted it.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_delet).getVisibility());
    }

    /** The chat-room roles of the accounts, as the IM service answers them. */
    private static List<MemberType> roles(String roomId, String... accounts) {
        // Filled from the service's callback; the wait below watches the last slot to know the
        // answer arrived.
        MemberType[] roles = new MemberType[accounts.length];
        NIMClient.getService(ChatRoomService.class).fetchRoomMembersByIds(roomId, Arrays.asList(accounts))
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
                        // Roles are stored in the order the service lists the members.
                        for (int i = 0; i < result.size(); i++) {
                            roles[i] = result.get(i).getMemberType();
                        }
                    }
                });
        // With fewer members returned than accounts asked for, the last slot stays null and the
        // wait never sees it filled.
        waitUntil("the room's members", () -> roles[accounts.length - 1] != null);
        return Arrays.asList(roles);
    }
}
