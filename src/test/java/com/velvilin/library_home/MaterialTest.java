/*
 * Exercises the material feed end to end. Posts are made either through the create page's category
 * popups and its picture or video picker, or sent straight to the server as multipart forms. They
 * are then found in a feed opened at a chosen tab. Feeds are opened through the router and rebuilt
 * from the started intent, so their controllers can be destroyed after each test. Picture tiles
 * are checked by the colour of their first pixel, and feed rows by matching post content. Post
 * texts carry a time-based suffix so a test can tell its own post from earlier ones.
 */
package com.velvilin.library_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videoplayer.player.VideoView;
import com.example.library_comment.bean.PicBean;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvilin.library_home.adapter.MaterialAdapter;
import com.velvilin.library_home.adapter.MaterialListPic2Adapter;
import com.velvilin.library_home.bean.MaterialPageBean;
import com.velvilin.library_home.ui.CreatMaterialActivity;
import com.velvilin.library_home.ui.HomeActivity;
import com.velvilin.library_home.ui.MaterialSharingActivity;
import com.velvilin.library_home.ui.VideoPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Creating an image post; the feed: "我的" shows it, takes a like, copies its text, saves its
 * picture and deletes it; a category tab filters by sub-category, and others' posts play
 * their video and take reports.
 */
public class MaterialTest extends HomeTestBase {

    /**
     * Each call rereads the newest popup, so it follows whichever popup the last tap opened.
     */
    private static RecyclerView popupList() {
        return latestPopup().findViewById(R.id.rv_list);
    }

    /** Picks a red and a blue picture through the grid's first tile, the add tile of a new post. */
    private static void pickRedAndBlue(CreatMaterialActivity create) {
        // Tile 0 of an empty grid is the add tile, and its popup offers picture or video.
        tapRow(create.findViewById(R.id.rv_pic), 0);
        latestPopup().findViewById(R.id.tv_pic).performClick();
        Intent picker = nextStarted(create);
        // Both pictures come back in one result: the first as data and as the first clip item, the
        // second as another clip item, as a multi-select gallery returns them.
        Intent picked = new Intent().setData(galleryItem(png(Color.RED)));
        picked.setClipData(ClipData.newRawUri(null, picked.getData()));
        picked.getClipData().addItem(new ClipData.Item(galleryItem(png(Color.BLUE))));
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, picked);
    }

    /**
     * Controllers of every feed the test opened, kept so closeFeeds can destroy them.
     */
    private final List<ActivityController<MaterialSharingActivity>> feeds = new ArrayList<>();

    /** The feed's tabs reload on every new post until their page is destroyed. */
    @After
    public void closeFeeds() {
        for (ActivityController<MaterialSharingActivity> feed : feeds) {
            feed.destroy();
        }
    }

    /** Opens the feed at the tab INDEX names, as the app's startIntent does. */
    private MaterialSharingActivity openFeed(HomeActivity home, int index) {
        Bundle extras = new Bundle();
        extras.putInt("INDEX", index);
        // The router only starts the activity. It is then rebuilt from that intent with
        // Robolectric so its controller can be kept and destroyed.
        ARouter.getInstance().build("/home/MaterialSharingActivity").with(extras).navigation(home);
        ActivityController<MaterialSharingActivity> feed = Robolectric.buildActivity(MaterialSharingActivity.class, nextStarted(home)).setup();
        feeds.add(feed);
        return feed.get();
    }

    @Test
    public void anImagePostNeedsAnImageAndShowsUnderMine() {
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        CreatMaterialActivity create = openPath(home, "/home/CreatMaterialActivity", null);
        // Opens the category popup, whose list holds two categories once loaded.
        click(create, R.id.ll_material_type);
        waitUntil("the categories", () -> popupList().getAdapter().getItemCount() == 2);
        // Row 1 is picked, and the upload below succeeds without asking for a sub-category.
        tapRow(popupList(), 1);
        // The time-based suffix has at most five digits and tells this post's text apart from
        // earlier runs.
        String text = "活动现场" + System.nanoTime() % 100000;
        type(create, R.id.et_content, text);
        click(create, R.id.tv_upload);
        // Uploading with text but no pictures is refused.
        assertEquals("请添加素材", toast());

        pickRedAndBlue(create);
        click(create, R.id.tv_upload);
        waitUntil("the post", create::isFinishing);
        assertEquals("上传成功", toast());

        // Tab index 3, the last of four tabs, holds the account's own posts.
        MaterialSharingActivity sharing = openFeed(home, 3);
        ViewPager pager = sharing.findViewById(R.id.vp_material);
        waitUntil("the tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // The fragment's view exists only after the fragment is created, so it is polled before
        // its list is read.
        waitUntil("my posts", () -> ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView() != null);
        RecyclerView feed = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.rv_content);
        // The newest post is expected first in the list.
        waitUntil("the new post", () -> {
            List<MaterialPageBean> posts = ((MaterialAdapter) feed.getAdapter()).getData();
            return !posts.isEmpty() && text.equals(posts.get(0).getContent());
        });

        View row = row(feed, 0);
        RecyclerView pictures = row.findViewById(R.id.rv_material_list);
        // One cell for each picked picture. A feed row has no add tile, unlike the create grid.
        assertEquals(2, count(pictures));
        // Red stays at row 0 and blue at row 1, so the upload keeps the pick order.
        waitUntil("the pictures", () -> shows(row(pictures, 0), Color.RED) && shows(row(pictures, 1), Color.BLUE));
        row.findViewById(R.id.ll_material_like).performClick();
        waitUntil("the like", () -> "点赞成功".equals(toast()));
        // The server's own record of the newest post confirms the like with zan true and zanCount
        // 1.
        JsonObject mine = post("material/myPage", "sessionId", user().getSessionId(), "pageNumber", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertTrue(mine.get("zan").getAsBoolean());
        assertEquals(1, mine.get("zanCount").getAsInt());

        row.findViewById(R.id.ll_duplicate_copy).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying must not change the like count shown on the row.
        assertEquals("a liked post keeps its count", "1", text(row, R.id.tv_dianzan));

        row.findViewById(R.id.ll_material_save).performClick();
        waitUntil("the saved picture", () -> "保存成功".equals(toast()));
        // Saved pictures go to a test folder under the public Pictures directory. Two files there
        // means both of the post's pictures were saved.
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "test");
        waitUntil("both pictures saved", () -> album.list().length == 2);

        // On one's own post the more button opens a confirm popup, and btn_sure deletes the post.
        row.findViewById(R.id.iv_more).performClick();
        latestPopup().findViewById(R.id.btn_sure).performClick();
        waitUntil("the deletion", () -> "删除成功".equals(toast()));
        assertTrue(((MaterialAdapter) feed.getAdapter()).getData().stream().noneMatch(p -> text.equals(p.getContent())));
    }

    @Test
    public void aVideoPostNeedsTheSubCategoryOfItsCategory() throws IOException {
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        CreatMaterialActivity create = openPath(home, "/home/CreatMaterialActivity", null);
        // The video is picked first. Choosing the category afterwards makes a sub-category
        // required.
        pickVideo(create);
        click(create, R.id.ll_material_type);
        waitUntil("the categories", () -> popupList().getAdapter().getItemCount() == 2);
        tapRow(popupList(), 0);
        // Choosing category row 0 reveals the sub-category selector.
        waitUntil("the sub-categories", () -> create.findViewById(R.id.ll_sonmaterial_type).getVisibility() == View.VISIBLE);
        click(create, R.id.tv_upload);
        assertEquals("请选择二级分类", toast());

        click(create, R.id.ll_sonmaterial_type);
        tapRow(popupList(), 1);
        click(create, R.id.tv_upload);
        waitUntil("the post", create::isFinishing);
        JsonObject mine = post("material/myPage", "sessionId", user().getSessionId(), "pageNumber", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // Read back from the server, this choice is expected to give itemType 1 and
        // secondMaterialId 4.
        assertEquals(1, mine.get("itemType").getAsInt());
        assertEquals(4, mine.get("secondMaterialId").getAsInt());
        assertTrue(mine.get("video").getAsString().endsWith(".mp4"));
    }

    /** Leaving the video chooser without a pick keeps the pictures' grid: a deleted picture leaves one add tile. */
    @Test
    public void aCancelledVideoChooserLeavesOneAddTileAfterADeletion() {
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        CreatMaterialActivity create = openPath(home, "/home/CreatMaterialActivity", null);
        RecyclerView grid = create.findViewById(R.id.rv_pic);
        pickRedAndBlue(create);
        // Two pictures plus the trailing add tile make three cells. Tapping cell 2, the add tile,
        // opens the chooser.
        assertEquals(3, count(grid));
        tapRow(grid, 2);
        latestPopup().findViewById(R.id.tv_video).performClick();
        // A cancelled result with no data must leave the grid as it was.
        shadowOf(create).receiveResult(nextStarted(create), Activity.RESULT_CANCELED, null);
        // Deleting the first picture should leave the remaining picture (type 1) followed by a
        // single add tile (type 0).
        row(grid, 0).findViewById(R.id.iv_delet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<PicBean> tiles = ((MaterialListPic2Adapter) grid.getAdapter()).getData();
        assertEquals(2, tiles.size());
        assertEquals(1, tiles.get(0).getType());
        assertEquals(0, tiles.get(1).getType());
    }

    @Test
    public void aCategoryTabFiltersBySubCategoryAndOthersPostsPlayAndTakeReports() {
        // Every media source reports a 1000 ms duration with no preparation delay, so the video
        // view can start playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The posts are made as the brand through a separate session, while the app later runs as
        // a new retail user, so they appear as others' posts.
        String brand = sessionOf(BRAND_MOBILE, BRAND_PASSWORD);
        String skinCare = "护肤心得" + System.nanoTime() % 100000;
        String makeUp = "彩妆心得" + System.nanoTime() % 100000;
        // Sub-category 3 gets a picture post and sub-category 4 a video post, so each chip should
        // show only its own post.
        send("material/send", post(brand, 3, skinCare, "img1", "a.png"));
        send("material/send", post(brand, 4, makeUp, "video", "a.mp4"));
        HomeActivity home = logInHome(newRetailUser(), "123456");
        // Tab index 1 holds the product category, whose sub-category chips sit in rv_second.
        MaterialSharingActivity sharing = openFeed(home, 1);
        ViewPager pager = sharing.findViewById(R.id.vp_material);
        waitUntil("the product tab", () -> pager.getAdapter() != null && ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView() != null);
        View products = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView chips = products.findViewById(R.id.rv_second);
        RecyclerView feed = products.findViewById(R.id.rv_content);
        // The first chip's posts show on open: skinCare is listed and makeUp is not.
        waitUntil("the first sub-category's posts", () -> count(chips) == 2 && shows(feed, skinCare) && !shows(feed, makeUp));
        SmartRefreshLayout refresh = products.findViewById(R.id.srl_layout);
        waitUntil("the refresh to end", () -> refresh.getState() == RefreshState.None);
        tapRow(chips, 1);
        waitUntil("the second sub-category's posts", () -> shows(feed, makeUp) && !shows(feed, skinCare));

        // Tapping the video opens the player page, whose VideoView must report that it is playing.
        row(feed, 0).findViewById(R.id.jz_video).performClick();
        VideoPlayActivity play = follow(sharing, VideoPlayActivity.class);
        VideoView player = play.findViewById(R.id.video_view);
        waitUntil("the video to play", player::isPlaying);

        // On another account's post the more button opens a report popup. An empty reason is
        // refused before any report is sent.
        row(feed, 0).findViewById(R.id.iv_more).performClick();
        View report = latestPopup();
        report.findViewById(R.id.btn_sure).performClick();
        assertEquals("举报理由不能为空", toast());
        ((TextView) report.findViewById(R.id.et_content)).setText("图片侵权");
        report.findViewById(R.id.btn_sure).performClick();
        waitUntil("the report", () -> "举报成功".equals(toast()));
    }

    private static boolean shows(RecyclerView feed, String content) {
        // True when any loaded post in the feed has exactly this content.
        return ((MaterialAdapter) feed.getAdapter()).getData().stream().anyMatch(p -> content.equals(p.getContent()));
    }

    /** A post in the product category's sub-category with one picture (img1) or a video, as the create page sends it. */
    private static RequestBody post(String session, int secondMaterialId, String content, String part, String file) {
        // type is 1 when the file part is named video and 0 otherwise. materialId is fixed at 1,
        // and the file is a one-byte body under the given part name.
        return new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("sessionId", session)
                .addFormDataPart("type", "video".equals(part) ? "1" : "0").addFormDataPart("materialId", "1")
                .addFormDataPart("secondMaterialId", String.valueOf(secondMaterialId)).addFormDataPart("content", content)
                .addFormDataPart(part, file, RequestBody.create(MediaType.parse("application/octet-stream"), new byte[]{1})).build();
    }

    private static boolean shows(View picture, int color) {
        // Compares the top-left pixel of the tile's image with the colour. An image that is still
        // loading has no BitmapDrawable and reads as false.
        Drawable shown = picture.<ImageView>findViewById(R.id.iv_pic).getDrawable();
        return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getPixel(0, 0) == color;
    }

}
