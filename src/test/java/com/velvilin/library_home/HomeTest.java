/*
 * Logs in and checks the home page's tab host and dashboard, the refusals a retail account meets,
 * the logout forced by a kick-out, and the page the web tab loads. Each test starts from
 * logInHome, which leaves HomeActivity set up after the profile has been fetched again. Fragments
 * are read through the pager's FragmentPagerAdapter by index. Dashboard data arrives from the
 * server asynchronously, so counts and texts are polled with waitUntil before being asserted. The
 * kick-out test also checks that, with the session cleared, a fresh splash screen goes to login.
 */
package com.velvilin.library_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCloud;
import com.velvilin.base.util.SharedPreferencesUtil;
import com.velvilin.library_home.ui.CompanyProfileActivity;
import com.velvilin.library_home.ui.HomeActivity;
import com.velvilin.library_home.ui.fragment.HomeFrgament;
import com.velvilin.library_home.ui.fragment.WebFragment;
import com.velvilin.library_login.ui.LoginActivity;
import com.velvilin.library_login.ui.SplashActivity;
import com.velvilin.library_purchase_mall.ui.fragment.PurchaseMallFragment;
import com.velvilin.library_translation.fragment.BussinessSchoolFragment;
import com.velvilin.library_user.ui.fragment.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.Request;

/** The tab host, the dashboard and the web tab. */
public class HomeTest extends HomeTestBase {

    @Test
    public void loginOpensTheFiveTabsAndTheDashboard() {
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        // Expected fragment classes in pager order. Entry i must match getItem(i), so reordering
        // the tabs means reordering this array.
        Class<?>[] tabs = {HomeFrgament.class, BussinessSchoolFragment.class, PurchaseMallFragment.class, WebFragment.class, UserFragment.class};
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.vp_home)).getAdapter();
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], pages.getItem(i).getClass());
        }
        ViewFlipper news = home.findViewById(R.id.vf_home_new);
        RecyclerView brands = home.findViewById(R.id.good_list);
        // The banner's first child is taken as its inner ViewPager, whose adapter count shows that
        // the banner images loaded.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.bn_home)).getChildAt(0);
        // The three sections load separately, so all three counts of 2 are awaited together before
        // any text is read.
        waitUntil("the dashboard", () -> news.getChildCount() == 2 && brands.getAdapter().getItemCount() == 2
                && banner.getAdapter().getCount() == 2);
        assertEquals("晨露", ((TextView) home.findViewById(R.id.tv_brand)).getText().toString());
        assertEquals("焕颜系列荣获年度口碑产品", ((TextView) news.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("晨露·焕颜", ((TextView) brands.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        ((RecyclerView) home.findViewById(R.id.menu_list)).findViewHolderForAdapterPosition(5).itemView.performClick();
        follow(home, CompanyProfileActivity.class);
    }

    @Test
    public void retailUserSeesUnreadNoticesAndIsRefusedTheSchoolAndWebTabs() {
        HomeActivity home = logInHome(newRetailUser(), "123456");
        TextView badge = home.findViewById(R.id.tv_noread);
        // The badge stays hidden until the unread count arrives, then shows it. The new retail
        // account has two unread notices.
        waitUntil("the unread badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        // Both the school tab and the web tab are refused. Each tap shows the toast and leaves the
        // pager and the checked radio button on the dashboard.
        for (int refused : new int[]{R.id.rb_translation, R.id.rb_records_center}) {
            click(home, refused);
            assertEquals("没有权限", toast());
            assertEquals(0, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
            assertTrue(((RadioButton) home.findViewById(R.id.rb_home)).isChecked());
        }
        // The profile tab is not refused and moves the pager to index 4.
        click(home, R.id.rb_user);
        assertEquals(4, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
        ((RecyclerView) tab(home, 0).findViewById(R.id.menu_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Dashboard menu position 0 is also refused for this account.
        assertEquals("没有权限", toast());
    }

    @Test
    public void kickOutLogsOutAndTheNextStartShowsLogin() {
        // Marks the app as past its first run before anything starts; the closing splash check
        // relies on this.
        notFirstRun();
        // The messaging SDK is initialised before login, so the kick-out below reaches the session
        // that logInHome opens.
        NIMClient.initSDK();
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        // The kick-out is addressed by the user id as a string. Home finishes on its own in
        // response, which is polled.
        NimCloud.kickOut(String.valueOf(user().getId()));
        waitUntil("the kick-out", home::isFinishing);
        follow(home, LoginActivity.class);
        // The logout clears the stored session id.
        assertNull(SharedPreferencesUtil.getInstance().getString("SESSIONID"));
        // With no stored session, a fresh splash screen starts the login page.
        follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }

    @Test
    public void webTabShowsThePageTheServerNames() {
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        // rb_records_center is the web tab at pager index 3.
        click(home, R.id.rb_records_center);
        assertEquals(3, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
        WebView web = tab(home, 3).findViewById(R.id.webview);
        // The page address comes from the server before loading, so the shadow's last loaded URL
        // is polled until it is set.
        waitUntil("the page address", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must sit under the server's files path. That path is made by swapping the API
        // path for files/, so a base ending in imMall/api/ ends in files/ instead.
        assertTrue(url, url.startsWith(server.baseUrl().replace("imMall/api/", "files/")));
        // Fetches the page directly and checks its content.
        assertTrue(get(new Request.Builder().url(url).build()).contains("业绩中心"));
    }
}
