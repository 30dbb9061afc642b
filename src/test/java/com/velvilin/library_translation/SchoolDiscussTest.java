/*
 * Tests a lesson's discussion page from two sides, the brand host and ordinary members. Comments
 * are posted over HTTP as other users through comment/send with type 6. The page is then opened
 * either from the lesson detail as the host, or by router path with room and class ids as a
 * member. Every row action goes through tapMore, which waits for either a new popup window or a
 * new dialog, because the IM answer decides which one opens. moderate builds on tapMore to pick a
 * popup action, confirm it and return the toast that follows, while comments counts the rows on
 * the server to confirm deletions.
 */
package com.velvilin.library_translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library_comment.bean.DiscussListBean;
import com.example.library_comment.dialog.ResPortDialog;
import com.google.gson.JsonObject;
import com.velvilin.base.config.StringKey;
import com.velvilin.library_translation.ui.SchoolDiscussActivity;
import com.velvilin.library_translation.ui.SoursesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The discussion of a lesson: moderation by its host, deleting and reporting by its members. */
public class SchoolDiscussTest extends SchoolTestBase {

    @Test
    public void hostMutesSetsGuestRemovesAndDeletes() {
        int id = newLesson("讨论管理课", 0, "");
        JsonObject member = newUser("发言者");
        // Two comments by the same member; the list shows the later one first.
        comment(member, id, "第一条");
        comment(member, id, "第二条");
        logIn(BRAND_MOBILE, BRAND_PASSWORD);
        Bundle extras = new Bundle();
        extras.putInt("id", id);
        SoursesActivity detail = openPath(schoolTab(), "/teanslation/SoursesActivity", extras);
        waitUntil("the detail", () -> "讨论管理课".equals(text(detail, R.id.tv_name)));
        click(detail, R.id.tv_discuss);
        SchoolDiscussActivity discuss = follow(detail, SchoolDiscussActivity.class);
        RecyclerView list = discuss.findViewById(R.id.rv_content);
        waitUntil("the comments", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("第二条", ((DiscussListBean.ListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getContent());

        // Muting flips the same popup item to 取消禁言, and taking it again unmutes.
        assertEquals("禁言成功", moderate(list, R.id.tv_jinyan));
        assertEquals("取消禁言", popupText(list, R.id.tv_jinyan));
        assertEquals("取消禁言成功", moderate(list, R.id.tv_jinyan));
        // Setting the commenter as guest puts them at index 1 of the lesson's guestList.
        assertEquals("设置成功", moderate(list, R.id.tv_jiabing));
        JsonObject lesson = form("lesson/detail", "sessionId", user().getSessionId(), "lessonId", String.valueOf(id));
        assertEquals(member.get("id").getAsInt(),
                lesson.getAsJsonArray("guestList").get(1).getAsJsonObject().get("accountId").getAsInt());
        tapMore(list, 0);
        // Deleting goes through the popup's delete item and then a confirm dialog; both the list
        // and the server count drop to 1.
        tap(popup().findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding));
        waitUntil("the row removed", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, comments(id));
        // Taking the tv_reply item in the host's popup answers 移出成功.
        assertEquals("移出成功", moderate(list, R.id.tv_reply));
        tapMore(list, 0);
        // After the member is moved out, the more button opens a ResPortDialog instead of the host
        // popup.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ResPortDialog);
    }

    @Test
    public void memberDeletesOwnCommentAndReportsOthers() {
        int id = newLesson("讨论成员课", 0, "");
        JsonObject other = newUser("别人");
        JsonObject me = newUser("我自己");
        comment(me, id, "我的评论");
        comment(other, id, "别人的评论");
        // 123456 is the password newUser registers every user with.
        logIn(me.get("mobile").getAsString(), "123456");
        String roomId = form("lesson/detail", "sessionId", user().getSessionId(), "lessonId", String.valueOf(id))
                .get("roomId").getAsString();
        Bundle extras = new Bundle();
        extras.putString(StringKey.ROOMID, roomId);
        extras.putString(StringKey.CLASSID, String.valueOf(id));
        // Opened straight by path with the room and class ids, without passing through the lesson
        // detail.
        SchoolDiscussActivity discuss = openPath(schoolTab(), "/teanslation/SchoolDiscussActivity", extras);
        RecyclerView list = discuss.findViewById(R.id.rv_content);
        waitUntil("the comments", () -> list.getAdapter().getItemCount() == 2);

        // Row 0 is the other user's later comment, so its more button opens the report dialog.
        tapMore(list, 0);
        Dialog report = ShadowDialog.getLatestDialog();
        tap(report.findViewById(R.id.btn_sure));
        // An empty report is refused locally with a toast.
        assertEquals("举报内容不能为空", toast());
        ((TextView) report.findViewById(R.id.et_content)).setText("广告");
        tap(report.findViewById(R.id.btn_sure));
        // The success toast arrives after a request, so it is waited for rather than read at once.
        waitUntil("the report", () -> "举报成功，我们会尽快处理".equals(toast()));

        // Row 1 is the member's own comment; its more button opens a delete confirmation directly.
        tapMore(list, 1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding));
        waitUntil("the own comment deleted", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, comments(id));
    }

    private void comment(JsonObject author, int lessonId, String content) {
        // The author's sessionId comes from the newUser reply; ids carries the lesson id for type
        // 6.
        form("comment/send", "sessionId", author.get("sessionId").getAsString(), "type", "6",
                "ids", String.valueOf(lessonId), "content", content);
    }

    private int comments(int lessonId) {
        // accountId 0 and a page of 10 cover the at most two comments these tests post.
        return form("comment/page", "pageNumber", "1", "pageSize", "10", "type", "6",
                "ids", String.valueOf(lessonId), "accountId", "0").getAsJsonArray("list").size();
    }

    /** Taps the row's more button; the IM answer then opens the popup or a dialog. */
    private static void tapMore(RecyclerView list, int position) {
        // Measuring and laying out at 1000 by 10000 creates the view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        // Remembering the latest dialog and popup by identity lets the wait end on whichever one
        // the IM answer opens.
        Object before = ShadowDialog.getLatestDialog();
        Object popup = latestPopup();
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_more));
        waitUntil("the actions", () -> latestPopup() != popup || ShadowDialog.getLatestDialog() != before);
    }

    private static Object latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String popupText(RecyclerView list, int action) {
        tapMore(list, 0);
        // Reads the action's label without tapping it, leaving the popup open.
        return ((TextView) popup().findViewById(action)).getText().toString();
    }

    /** Opens the host's popup on the first row, takes the action, confirms it; answers the toast. */
    private static String moderate(RecyclerView list, int action) {
        tapMore(list, 0);
        tap(popup().findViewById(action));
        // Taken before confirming, so the wait ends only on a different toast; an answer with the
        // same text as the previous toast would not end it.
        String before = toast();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding));
        waitUntil("the action's answer", () -> toast() != null && !toast().equals(before));
        return toast();
    }
}
