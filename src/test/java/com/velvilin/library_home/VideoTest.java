/*
 * An end-to-end UI test of the video centre as the brand account. It uploads a video with a
 * category, checks that the category filter shows or hides it, then opens its detail. There it
 * plays the video, likes and unlikes it, comments on it and edits its title. The media player is
 * stubbed so playback can start, and the steps run in one fixed order. Each later step depends on
 * the video uploaded at the start sitting first in the centre's list.
 */
package com.velvilin.library_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velvilin.library_home.adapter.CommentAdapter;
import com.velvilin.library_home.adapter.VideoAdapter;
import com.velvilin.library_home.bean.VideoBean;
import com.velvilin.library_home.bean.VideoDetailBean;
import com.velvilin.library_home.ui.HomeActivity;
import com.velvilin.library_home.ui.UploadVideoActivity;
import com.velvilin.library_home.ui.VideoCenterActivity;
import com.velvilin.library_home.ui.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.util.List;

/** The video centre (type filter), a video's detail (play, like, comment), uploading and editing a video. */
public class VideoTest extends HomeTestBase {

    @Test
    public void uploadedVideoShowsInTheCentreAndTakesLikesAndComments() throws IOException {
        // Gives every media source a 1000 ms duration and a 0 ms preparation delay in
        // Robolectric's media player, so the detail's player can prepare and start playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        VideoCenterActivity centre = openPath(home, "/home/VideoCenterActivity", null);
        SmartRefreshLayout refresh = centre.findViewById(R.id.smat_sl);
        // Waits first for the load to finish and then for the layout to return to idle, so the
        // upload starts only after the first load has fully settled.
        waitUntil("the first load", () -> refresh.getState() == RefreshState.RefreshFinish);
        waitUntil("the refresh settled", () -> refresh.getState() == RefreshState.None);
        click(centre, R.id.tv_upload_video);
        UploadVideoActivity upload = follow(centre, UploadVideoActivity.class);
        pickVideo(upload);
        click(upload, R.id.tv_upload);
        // Uploading without a category is refused with a toast before anything is sent; row 3 of
        // the category popup is then picked.
        assertEquals("您还未选择分类", toast());
        click(upload, R.id.ll_material_type);
        tapRow(latestPopup().findViewById(R.id.rv_list), 3);
        // The suffix is nanoTime mod 100000 (0 to 99999), so repeated runs against the same server
        // are unlikely to reuse a name.
        String name = "会议视频" + System.nanoTime() % 100000;
        type(upload, R.id.et_content, name);
        click(upload, R.id.tv_upload);
        waitUntil("the upload", upload::isFinishing);
        refresh.autoRefresh(); // pulled down

        RecyclerView videos = centre.findViewById(R.id.rv_video);
        // A reference to the adapter's data list, read again at each poll below rather than copied
        // once.
        List<VideoBean.Video> shown = ((VideoAdapter) videos.getAdapter()).getData();
        waitUntil("the new video in the centre", () -> !shown.isEmpty() && name.equals(shown.get(0).getName()));
        waitUntil("the refresh settled", () -> refresh.getState() == RefreshState.None);
        click(centre, R.id.ll_type);
        tapRow(latestPopup().findViewById(R.id.rv_list), 0);
        // Filter row 0 (the 活动 type, as the wait's label says) must drop the new video, which was
        // uploaded under row 3.
        waitUntil("the 活动 videos only", () -> shown.stream().noneMatch(v -> name.equals(v.getName())));
        waitUntil("the refresh settled", () -> refresh.getState() == RefreshState.None);
        click(centre, R.id.ll_type);
        tapRow(latestPopup().findViewById(R.id.rv_list), 3);
        waitUntil("the 会议 videos", () -> !shown.isEmpty() && name.equals(shown.get(0).getName()));
        tapRow(videos, 0);
        VideoDetailActivity detail = follow(centre, VideoDetailActivity.class);
        waitUntil("the detail", () -> name.equals(text(detail, R.id.tv_video_title)));
        VideoView player = detail.findViewById(R.id.jz_video);
        waitUntil("the video to play", player::isPlaying);
        click(detail, R.id.cb_zan);
        waitUntil("the like", () -> "1".equals(text(detail, R.id.tv_dianzan)));
        assertEquals("点赞成功", toast());
        String session = sessionOf(BRAND_MOBILE, BRAND_PASSWORD);
        // Ten comments are posted straight through the API with type 3 and the video's id. The one
        // typed in the UI is therefore the eleventh, and the wait below expects a full page of 10
        // that starts with it.
        for (int i = 1; i <= 10; i++) {
            post("comment/send", "sessionId", session, "type", "3", "ids", String.valueOf(shown.get(0).getId()), "content", "第" + i + "条");
        }
        type(detail, R.id.et_content, "现场很精彩");
        click(detail, R.id.tv_send);
        List<VideoDetailBean.CommmentPage.CommentUser> comments = ((CommentAdapter) ((RecyclerView) detail.findViewById(R.id.rv_comment)).getAdapter()).getData();
        waitUntil("the eleventh comment, first of its page", () -> comments.size() == 10 && "现场很精彩".equals(comments.get(0).getContent()));
        click(detail, R.id.cb_zan);
        waitUntil("the like removed", () -> "0".equals(text(detail, R.id.tv_dianzan)));
        // The read counter only has to be at least 1, since opening the detail counts as a view.
        assertTrue(Integer.parseInt(text(detail, R.id.tv_video_read)) >= 1);

        // The more button opens the upload page again, pre-filled with the current name, which
        // shows it is in edit mode.
        click(detail, R.id.iv_more);
        UploadVideoActivity edit = follow(detail, UploadVideoActivity.class);
        assertEquals(name, text(edit, R.id.et_content));
        type(edit, R.id.et_content, name + "回顾");
        click(edit, R.id.tv_upload);
        // Saving the edit closes both the edit page and the detail it came from; the centre then
        // shows the new title first.
        waitUntil("the edit", () -> edit.isFinishing() && detail.isFinishing());
        waitUntil("the new title in the centre", () -> (name + "回顾").equals(shown.get(0).getName()));
    }
}
