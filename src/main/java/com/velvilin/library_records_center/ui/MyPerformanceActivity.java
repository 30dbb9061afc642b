/*
 * Shows performance as two swipeable PerformanceListFragment tabs under a SmartTabLayout strip.
 * getData adds the pages and their titles to the fragments and titleList lists. initView hands
 * those same lists to a MyTitleViewPagerAdapter on the ViewPager, then links the tab strip to it.
 * getPresenter supplies a MyPerformancePresenter, but this class makes no calls on it.
 */
package com.velvilin.library_records_center.ui;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library_comment.adapter.MyTitleViewPagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.contract.MyPerformanceContact;
import com.velvilin.library_records_center.presenter.MyPerformancePresenter;
import com.velvilin.library_records_center.ui.fragment.PerformanceListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的业绩
 */

@Route(path = "/records/MyPerformanceActivity")
public class MyPerformanceActivity extends BaseMvpActivity<MyPerformancePresenter> implements MyPerformanceContact.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tl_report)
    SmartTabLayout tlReport;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * Reads the same list objects that getData fills; page i is titled by titleList entry i.
     */
    private MyTitleViewPagerAdapter myTitleViewPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();


    @Override
    public MyPerformancePresenter getPresenter() {
        return new MyPerformancePresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_my_performance;
    }

    @Override
    public void initView() {
        myTitleViewPagerAdapter = new MyTitleViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        vpContent.setAdapter(myTitleViewPagerAdapter);
        // Both pages fit within a limit of 2, so neither fragment is torn down while the other tab
        // is shown.
        vpContent.setOffscreenPageLimit(2);
        tlReport.setViewPager(vpContent);

    }

    @Override
    public void getData() {
        // Arguments 0 and 1 pair with the first and second titles added below.
        fragments.add(new PerformanceListFragment(0));
        fragments.add(new PerformanceListFragment(1));

        titleList.add("我的业绩");
        titleList.add("下级业绩");
    }

    @Override
    public void initLinsenterner() {

    }

    /**
     * The back arrow closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
