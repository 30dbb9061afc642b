package com.velvilin.library_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velvilin.library_home.ui.HomeActivity;
import com.velvilin.library_home.ui.fragment.HomeFrgament;
import com.velvilin.library_home.ui.fragment.WebFragment;
import com.velvilin.library_purchase_mall.ui.fragment.PurchaseMallFragment;
import com.velvilin.library_translation.fragment.BussinessSchoolFragment;
import com.velvilin.library_user.ui.fragment.UserFragment;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import okhttp3.Request;

/** H1 tab host, H2 dashboard, H19 web tab. */
public class HomeTest extends HomeTestBase {

    @Test
    public void loginOpensTheFiveTabsAndTheDashboard() {
        notFirstRun();
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        ViewPager pager = home.findViewById(R.id.vp_home);
        Class<?>[] tabs = {HomeFrgament.class, BussinessSchoolFragment.class, PurchaseMallFragment.class, WebFragment.class, UserFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Fragment tab = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals(tabs[i], tab.getClass());
        }
        ViewFlipper news = home.findViewById(R.id.vf_home_new);
        RecyclerView brands = home.findViewById(R.id.good_list);
        waitUntil("the dashboard", () -> news.getChildCount() == 2 && brands.getAdapter().getItemCount() == 1);
        assertEquals("晨露", ((TextView) home.findViewById(R.id.tv_brand)).getText().toString());
    }

    @Test
    public void webTabShowsThePageTheServerNames() {
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        click(home, R.id.rb_records_center);
        ViewPager pager = home.findViewById(R.id.vp_home);
        assertEquals(3, pager.getCurrentItem());
        WebView web = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.webview);
        waitUntil("the page address", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl().replace("imMall/api/", "")));
        assertTrue(get(new Request.Builder().url(url).build()).contains("业绩中心"));
    }
}
