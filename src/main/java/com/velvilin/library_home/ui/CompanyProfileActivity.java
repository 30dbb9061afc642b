/*
 * Tabbed screen with four pages. Each page is a CommpayProfileFrgament built with index 0 to 3 and
 * paired with a title at the same position. initView gives the fragments and titleList lists to
 * MyTitleViewPagerAdapter and links SmartTabLayout to the ViewPager; getData adds items to those
 * same list objects. Video from JzvdStd is released on pause and gets the first chance to handle
 * back presses. setArticleList only logs the list size.
 */
package com.velvilin.library_home.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.adapter.MyTitleViewPagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.bean.NewsBean;
import com.velvilin.library_home.contract.CompanyProfileContact;
import com.velvilin.library_home.presenter.CompanyProfilePresenter;
import com.velvilin.library_home.ui.fragment.CommpayProfileFrgament;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司简介
 */
@Route(path = "/home/CompanyProfileActivity")
public class CompanyProfileActivity extends BaseMvpActivity<CompanyProfilePresenter> implements CompanyProfileContact.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sl_report)
    SmartTabLayout slReport;
    @BindView(R.id.vp_company)
    ViewPager vpCompany;

    /**
     * Same list objects as passed to the adapter in initView. getData fills them afterwards.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyTitleViewPagerAdapter myTitleViewPagerAdapter;
    private List<String> titleList = new ArrayList<>();
    private CommpayProfileFrgament commpayProfileFrgament1;
    private CommpayProfileFrgament commpayProfileFrgament2;
    private CommpayProfileFrgament commpayProfileFrgament3;
    private CommpayProfileFrgament commpayProfileFrgament4;


    @Override
    public CompanyProfilePresenter getPresenter() {
        return new CompanyProfilePresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_company_profile;
    }

    @Override
    public void initView() {
        // The fragment manager owns the pages, and the adapter reads fragments and titleList by
        // position.
        myTitleViewPagerAdapter = new MyTitleViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        vpCompany.setAdapter(myTitleViewPagerAdapter);
        // With four pages, a limit of 4 keeps every page loaded, so switching tabs does not
        // rebuild fragments.
        vpCompany.setOffscreenPageLimit(4);
        // Called after setAdapter, because the tab strip takes its tabs and titles from the
        // pager's adapter.
        slReport.setViewPager(vpCompany);
        // The page callbacks only write log lines and change no state.
        vpCompany.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e("insert", i + "==onPageScrolled==");

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("insert", i + "==onPageSelected==");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every JzvdStd player when the screen leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled back itself, for example by leaving
        // fullscreen, and the activity then stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void getData() {
        // The constructor argument is the page index 0 to 3, matching the title at the same index
        // in titleList.
        commpayProfileFrgament1 = new CommpayProfileFrgament(0);
        commpayProfileFrgament2 = new CommpayProfileFrgament(1);
        commpayProfileFrgament3 = new CommpayProfileFrgament(2);
        commpayProfileFrgament4 = new CommpayProfileFrgament(3);
        fragments.add(commpayProfileFrgament1);
        fragments.add(commpayProfileFrgament2);
        fragments.add(commpayProfileFrgament3);
        fragments.add(commpayProfileFrgament4);

        // Titles are added in fragment order, so titleList index i labels fragments index i.
        titleList.add("公司简介");
        titleList.add("创始人");
        titleList.add("发展历程");
        titleList.add("团队现状");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Pins the requested orientation to the one the new configuration reports, then passes the
        // change to the superclass.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onConfigurationChanged(newConfig);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setArticleList(List<NewsBean> newsBeans) {

        // Only logs the count. A null newsBeans would throw here on size().
        Log.e("insert", newsBeans.size() + "=========");
    }

    @Override
    public void initLinsenterner() {

    }
}
