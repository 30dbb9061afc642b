/*
 * UI tests for the news list and article screens and the four-page company profile, all logged in
 * as the brand account. The shows helper reads the HTML that Robolectric's shadow WebView last
 * received through loadDataWithBaseURL. Because of this the tests can wait for content that is
 * loaded as HTML rather than set as view text.
 */
package com.velvilin.library_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvilin.library_home.adapter.NewsAdapter;
import com.velvilin.library_home.ui.CompanyProfileActivity;
import com.velvilin.library_home.ui.HomeActivity;
import com.velvilin.library_home.ui.NewsDrtailActivity;
import com.velvilin.library_home.ui.NewsListActivity;

import org.junit.Test;

/** The news list and detail, and the company profile. */
public class NewsTest extends HomeTestBase {

    /**
     * Before any load, the last loadDataWithBaseURL call is null; returning false then lets
     * waitUntil keep polling instead of failing on a null pointer.
     */
    private static boolean shows(WebView web, String text) {
        return shadowOf(web).getLastLoadDataWithBaseURL() != null && shadowOf(web).getLastLoadDataWithBaseURL().data.contains(text);
    }

    @Test
    public void newsListOpensAnArticle() {
        HomeActivity home = logInHome(BRAND_MOBILE, BRAND_PASSWORD);
        tab(home, 0).findViewById(R.id.iv_new_list).performClick();
        NewsListActivity list = follow(home, NewsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The server's news list is expected to hold exactly two articles, with the one titled
        // below first.
        waitUntil("the news", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("焕颜系列荣获年度口碑产品", ((NewsAdapter) rows.getAdapter()).getData().get(0).getTitle());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDrtailActivity detail = follow(list, NewsDrtailActivity.class);
        // The article body is loaded into a WebView as HTML, so it is checked through shows rather
        // than through the view's text.
        waitUntil("the article", () -> shows(detail.findViewById(R.id.tv_content), "焕颜精华液凭借出色功效"));
        assertEquals("焕颜系列荣获年度口碑产品", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-06-02 15:20:00", ((TextView) detail.findViewById(R.id.tv_creat_time)).getText().toString());
        assertEquals("焕颜精华液获评年度口碑产品。", ((TextView) detail.findViewById(R.id.tv_excerpt)).getText().toString());
    }

    @Test
    public void companyProfileShowsItsFourSections() {
        CompanyProfileActivity profile = openPath(logInHome(BRAND_MOBILE, BRAND_PASSWORD), "/home/CompanyProfileActivity", null);
        // One pager page per section; titles and sections below are paired by index.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) profile.findViewById(R.id.vp_company)).getAdapter();
        String[] titles = {"公司简介", "创始人", "发展历程", "团队现状"};
        String[] sections = {"晨露创立于 2010 年", "创始人林晨", "2016 年全国布局", "现有经销商逾千名"};
        for (int i = 0; i < sections.length; i++) {
            assertEquals(titles[i], pages.getPageTitle(i));
            WebView web = pages.getItem(i).getView().findViewById(R.id.webview);
            // Copied to a local because the loop counter i changes and so cannot be captured by
            // the lambda.
            String section = sections[i];
            waitUntil(titles[i], () -> shows(web, section));
        }
    }
}
