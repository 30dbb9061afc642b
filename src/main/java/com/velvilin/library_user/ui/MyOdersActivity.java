/*
 * getPresenter creates a MyOrdersPresenter, and getData fills four fragments with state codes -2,
 * 0, 7 and 8 and their titles. initView binds them to a ViewPager with a tab strip and then moves
 * to the requested tab. The first three tabs share OrderFragment, and the done tab uses
 * OrderCompleteFragment.
 */
package com.velvilin.library_user.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.adapter.MyTitleViewPagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.contract.MyOrdersContract;
import com.velvilin.library_user.presenter.MyOrdersPresenter;
import com.velvilin.library_user.ui.fragment.OrderCompleteFragment;
import com.velvilin.library_user.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My purchase orders in four tabs (all, to ship, to receive, done), opened at the tab that the
 * caller's "index" names.
 */
@Route(path = "/user/MyOdersActivity")
public class MyOdersActivity extends BaseMvpActivity<MyOrdersPresenter> implements MyOrdersContract.View {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private int index;

    @Override
    public MyOrdersPresenter getPresenter() {
        return new MyOrdersPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_my_oders;
    }

    @Override
    public void getData() {
        // A missing "index" gives 0 and opens the all tab; ViewPager clamps values past 3 to the
        // last tab.
        index = getIntent().getExtras().getInt("index");
        fragments.add(new OrderFragment().getInstant(-2));
        fragments.add(new OrderFragment().getInstant(0));
        fragments.add(new OrderFragment().getInstant(7));
        fragments.add(new OrderCompleteFragment().getInstant(8));
        titleList.add("全部");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("已完成");
    }

    @Override
    public void initView() {
        ViewPager vpOrder = findViewById(R.id.vp_order);
        vpOrder.setAdapter(new MyTitleViewPagerAdapter(getSupportFragmentManager(), fragments, titleList));
        // All four pages stay created, so switching tabs does not rebuild them.
        vpOrder.setOffscreenPageLimit(fragments.size());
        ((SmartTabLayout) findViewById(R.id.tl_order)).setViewPager(vpOrder);
        // setCurrentItem comes after the adapter and tab strip are bound, so the strip marks the
        // chosen tab.
        vpOrder.setCurrentItem(index);
    }

    @Override
    public void initLinsenterner() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
