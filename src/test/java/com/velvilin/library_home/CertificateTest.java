/*
 * Drives the certificate query page through its two text fields and query button, then checks what
 * the result page shows and where its buttons lead. The query helper types, taps and follows the
 * started activity, so each test carries on from the SearchResultActivity it returns. The picture
 * helper waits for the result's image to finish loading and hands back its bitmap, which the first
 * test compares across two accounts. The last test feeds the picture pager through a sticky
 * EventBus post that is in place before the page opens and is removed afterwards.
 */
package com.velvilin.library_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.library_comment.bean.PicBean;
import com.velvilin.library_home.ui.AuthorizationQueryActivity;
import com.velvilin.library_home.ui.HomeActivity;
import com.velvilin.library_home.ui.PictureActivity;
import com.velvilin.library_home.ui.SearchResultActivity;
import com.velvilin.library_home.ui.VpPictureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/** Certificate lookup and result, and the picture viewers. */
public class CertificateTest extends HomeTestBase {

    /**
     * Fills the phone and certificate fields before tapping query, because the result page is only
     * reachable through the intent that follow picks up. The same query page can serve a second
     * lookup, as the first test does.
     */
    private static SearchResultActivity query(AuthorizationQueryActivity query, String mobile, String certNo) {
        type(query, R.id.et_phone, mobile);
        type(query, R.id.et_zhengshu, certNo);
        click(query, R.id.tv_query);
        return follow(query, SearchResultActivity.class);
    }

    @Test
    public void foundCertificateShowsItsPictureFullScreen() {
        String dealer = newDealer();
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        ((RecyclerView) tab(home, 0).findViewById(R.id.menu_list)).findViewHolderForAdapterPosition(4).itemView.performClick();
        AuthorizationQueryActivity page = follow(home, AuthorizationQueryActivity.class);
        // The brand account's certificate number is written out here, while the dealer's is built
        // from its id at the second query.
        SearchResultActivity result = query(page, BRAND_MOBILE, "SQ00000001");
        assertEquals(View.VISIBLE, result.findViewById(R.id.cl_zhengshu).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.cl_empty).getVisibility());
        Bitmap brand = picture(result);
        click(result, R.id.iv_image);
        PictureActivity picture = follow(result, PictureActivity.class);
        // The full-screen page receives the picture address in its img extra.
        assertEquals("https://files.example/files/cert_SQ00000001.png", picture.getIntent().getStringExtra("img"));
        // Tapping the page's frame layout closes it.
        click(picture, R.id.fl_laytout);
        assertTrue(picture.isFinishing());

        // The dealer's id comes from a direct server login because the app is logged in as the
        // brand. For example, id 42 formats as SQ00000042.
        int id = post("account/loginByMobile", "mobile", dealer, "password", "123456").getAsJsonObject("data").get("id").getAsInt();
        SearchResultActivity other = query(page, dealer, String.format("SQ%08d", id));
        // A different certificate must render a different bitmap. sameAs compares size and pixels.
        assertFalse(brand.sameAs(picture(other)));
    }

    private static Bitmap picture(SearchResultActivity result) {
        ImageView image = result.findViewById(R.id.iv_image);
        // The image loads asynchronously, so the drawable is polled until it becomes a
        // BitmapDrawable before its bitmap is read.
        waitUntil("the picture", () -> image.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void retailUsersHoldNoCertificate() {
        String mobile = newRetailUser();
        HomeActivity home = logInHome(mobile, "123456");
        // Opens the query page by its route path, with no extras.
        AuthorizationQueryActivity page = openPath(home, "/home/AuthorizationQueryActivity", null);
        // The number is built from the logged-in user's own id, so the empty panel shows that this
        // account holds no certificate.
        SearchResultActivity result = query(page, mobile, String.format("SQ%08d", user().getId()));
        assertEquals(View.VISIBLE, result.findViewById(R.id.cl_empty).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.cl_zhengshu).getVisibility());
        click(result, R.id.tv_home);
        // tv_home starts HomeActivity instead of finishing, so the next started intent is checked.
        Intent next = nextStarted(result);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // tv_research finishes the result page, which returns to the query page.
        click(result, R.id.tv_research);
        assertTrue(result.isFinishing());
    }

    @Test
    public void picturePagerOpensAtItsIndexAndSavesOnLongPress() {
        String files = server.baseUrl().replace("imMall/api/", "files/");
        ArrayList<PicBean> pictures = new ArrayList<>(Arrays.asList(new PicBean(1, files + "article_1.png"), new PicBean(1, files + "article_2.png")));
        // The list is posted before the page opens so the sticky event is already there when the
        // page starts.
        EventBus.getDefault().postSticky(pictures);
        Bundle extras = new Bundle();
        extras.putInt("INDEX", 1);
        try {
            // Routes from a bare Activity that exists only to launch from, so no login is needed.
            // INDEX 1 is expected to select the second picture.
            VpPictureActivity viewer = openPath(Robolectric.buildActivity(Activity.class).setup().get(), "/home/VpPictureActivity", extras);
            ViewPager pager = viewer.findViewById(R.id.vp_pic);
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            // The last attached child of the pager is taken as the current page. A long press on
            // its image saves it.
            pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.iv_img).performLongClick();
            // Saving finishes later, so the toast is polled.
            waitUntil("the saved picture", () -> "保存成功，请到相册中查看".equals(toast()));
        } finally {
            // Removing the sticky list in finally keeps it from reaching pagers opened by later
            // tests, even when an assertion fails.
            EventBus.getDefault().removeStickyEvent(pictures);
        }
    }
}
