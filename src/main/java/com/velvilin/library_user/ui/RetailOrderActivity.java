/*
 * Hosts two tabbed pages, a retail client search list and a retail order list, in a ViewPager with
 * a SmartTabLayout. getData fills the fragment and title lists in matching order, and initView
 * hands both lists to a title pager adapter and links the tabs to the pager. The back icon closes
 * the screen, and the other text view opens a separate route.
 */
package com.velvilin.library_user.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.adapter.MyTitleViewPagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.ui.fragment.RetailOrderFragment;
import com.velvilin.library_user.ui.fragment.SearchUserFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:零售客户列表与零售订单列表
 */
@Route(path = "/user/RetailOrderActivity")
public class RetailOrderActivity extends BaseActivity {
    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.tl_report)
    SmartTabLayout tlReport;
    @BindView(R2.id.vp_retail)
    ViewPager vpRetail;
    @BindView(R2.id.tv_ziyong)
    TextView tvZiyong;
    /**
     * Pages and their tab titles are index-matched: title i labels fragment i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private MyTitleViewPagerAdapter myTitleViewPagerAdapter;

    @Override
    public int getView() {
        return R.layout.activity_retail_order;
    }

    @Override
    public void initView() {
        // The adapter takes the lists that getData fills, so both lists must hold their entries
        // before the pager shows pages.
        myTitleViewPagerAdapter = new MyTitleViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        vpRetail.setAdapter(myTitleViewPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs.
        vpRetail.setOffscreenPageLimit(2);
        // Linked after the adapter is set, so the tabs are drawn from the adapter's titles.
        tlReport.setViewPager(vpRetail);

    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void getData() {
        // The order here sets tab order: the client list first, the order list second.
        fragments.add(new SearchUserFragment());
        fragments.add(new RetailOrderFragment());
        titleList.add("零售客户列表");
        titleList.add("零售订单列表");
    }

    @OnClick(R2.id.register_back)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R2.id.tv_ziyong)
    public void onViewClicked() {
        // Opens the PersonalUserActivity route with no extras.
        startIntent("/user/PersonalUserActivity");
    }
}
