/*
 * Drives brand posts end to end against the local server, using HomeTestBase helpers to log in and
 * open home tabs. The first test opens a post from the home list, checks the empty-content toast,
 * then adds a comment, replies to it through the comment's popup, and deletes it after confirming
 * the dialog. The second shows that a different user may reply to someone else's comment, but a
 * delete is refused with a toast and the comment stays. The third opens the all-posts list and
 * checks the intent that its first row starts.
 */
package com.velvilin.library_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.library_comment.adapter.BrandDiscussAdapter;
import com.example.library_comment.bean.CommentPageBean;
import com.velvilin.library_home.ui.BrandDetailActivity;
import com.velvilin.library_home.ui.BrandMoreActivity;
import com.velvilin.library_home.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A brand post with comments, replies and deletes; all brand posts. */
public class BrandTest extends HomeTestBase {

    /**
     * Reads the adapter's own data list, so sizes and replies show what the page currently holds
     * after each server reply.
     */
    private static List<CommentPageBean.ListBean> comments(BrandDetailActivity detail) {
        return ((BrandDiscussAdapter) ((RecyclerView) detail.findViewById(R.id.rv_discuss)).getAdapter()).getData();
    }

    /** Taps the comment and one action of the popup it opens (tv_reply or tv_delete). */
    private static void commentAction(BrandDetailActivity detail, int position, int action) {
        ((RecyclerView) detail.findViewById(R.id.rv_discuss)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Tapping the row opens a popup window, so the latest popup window is that comment's menu.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(action).performClick();
    }

    /**
     * Opens post 2 straight by its route with the BRANID extra, skipping the list, and waits until
     * its title has arrived.
     */
    private static BrandDetailActivity openPost(HomeActivity home) {
        Bundle extras = new Bundle();
        extras.putInt("BRANID", 2);
        BrandDetailActivity detail = openPath(home, "/home/BrandDetailActivity", extras);
        waitUntil("the post", () -> "晨露·焕颜".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        return detail;
    }

    @Test
    public void commentReplyAndDeleteOnAPost() {
        HomeActivity home = logInHome(newRetailUser(), "123456");
        RecyclerView posts = tab(home, 0).findViewById(R.id.good_list);
        // The seeded data has two brand posts, and the list is ready only once both are bound.
        waitUntil("the brand posts", () -> posts.getAdapter().getItemCount() == 2);
        posts.findViewHolderForAdapterPosition(0).itemView.performClick();
        BrandDetailActivity detail = follow(home, BrandDetailActivity.class);
        waitUntil("the post", () -> "焕颜系列全新上市".equals(((TextView) detail.findViewById(R.id.tv_excerpt)).getText().toString()));
        // New comments are appended, so the new comment is expected at index before; e.g. with 3
        // existing comments it lands at index 3.
        int before = comments(detail).size();
        // Sending an empty field must only raise a toast, with no request made.
        click(detail, R.id.tv_send);
        assertEquals("内容不能为空", toast());
        type(detail, R.id.et_discuss, "很喜欢这个系列");
        click(detail, R.id.tv_send);
        waitUntil("the comment", () -> comments(detail).size() == before + 1);
        assertEquals("很喜欢这个系列", comments(detail).get(before).getContentX());
        // Choosing reply switches the input into reply mode; because the commenter is this user,
        // the hint reads "回复:" plus the user's own nick.
        commentAction(detail, before, R.id.tv_reply);
        assertEquals("回复:" + user().getAccountUser().getNick(), ((TextView) detail.findViewById(R.id.et_discuss)).getHint().toString());
        type(detail, R.id.et_discuss, "补充一下：保湿很好");
        click(detail, R.id.tv_send);
        // secondComment can be null until the first reply, so null is checked before the size.
        waitUntil("the reply", () -> comments(detail).get(before).getSecondComment() != null
                && comments(detail).get(before).getSecondComment().size() == 1);
        assertEquals("补充一下：保湿很好", comments(detail).get(before).getSecondComment().get(0).getContent());
        commentAction(detail, before, R.id.tv_delete);
        // The delete goes ahead only after tv_queding is tapped in the confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding).performClick();
        waitUntil("the deletion", () -> comments(detail).size() == before);
    }

    @Test
    public void othersMayReplyToACommentButNotDeleteIt() {
        String author = sessionOf(newRetailUser(), "123456");
        // The author posts the comment directly through the server, on id 2, which is the post
        // openPost opens; the returned id identifies that comment.
        int id = post("comment/send", "sessionId", author, "type", "5", "ids", "2", "content", "请问有试用装吗")
                .getAsJsonObject("data").get("id").getAsInt();
        BrandDetailActivity detail = openPost(logInHome(newRetailUser(), "123456"));
        // The test does not assume where the comment sits, so it searches the list by id.
        int position = 0;
        while (comments(detail).get(position).getIdX() != id) {
            position++;
        }
        commentAction(detail, position, R.id.tv_reply);
        type(detail, R.id.et_discuss, "我也想问");
        click(detail, R.id.tv_send);
        // The loop variable is copied into a variable that is never reassigned, so the lambda can
        // capture it.
        int at = position;
        waitUntil("the reply", () -> comments(detail).get(at).getSecondComment().size() == 1);
        commentAction(detail, position, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding).performClick();
        // The server refuses the delete, and its message is shown as a toast.
        waitUntil("the refusal", () -> "无权删除该评论".equals(toast()));
        // The refused comment is still at the same position.
        assertEquals(id, comments(detail).get(position).getIdX());
    }

    @Test
    public void allPostsListOpensAPost() {
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        tab(home, 0).findViewById(R.id.ll_more).performClick();
        BrandMoreActivity more = follow(home, BrandMoreActivity.class);
        RecyclerView posts = more.findViewById(R.id.rv_content);
        waitUntil("the posts", () -> posts.getAdapter().getItemCount() == 2);
        // row lays the list out first, because rows of a list that has not been drawn have no
        // views.
        assertEquals("晨露·清润", text(row(posts, 1), R.id.tv_title));
        posts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(more);
        assertEquals(BrandDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first row carries post id 2, the same post that openPost opens by route.
        assertEquals(2, next.getIntExtra("BRANID", 0));
    }
}
