/*
 * Shows stock management as two swipeable tabs, 我的库存 and 下级库存, in a ViewPager whose tab strip is a
 * SmartTabLayout. initView builds the adapter over the fragments and titleList lists and opens the
 * page named by the INDEX extra. getData fills those lists with MyStockFragment and
 * LowerInventoryFragment in matching order. The add button sends the current session id to the
 * presenter's checkAdd. Leaving the screen posts refresh events on the default EventBus.
 */
package com.velvilin.rests.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.adapter.MyTitleViewPagerAdapter;
import com.example.library_comment.event.EventRefresh;
import com.example.library_comment.event.RefreshUserBean;
import com.example.library_comment.utils.CommentUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_rests.R;
import com.velvilin.library_rests.R2;
import com.velvilin.rests.contract.StockControlContact;
import com.velvilin.rests.presenter.StockControlPresenter;
import com.velvilin.rests.ui.fragment.LowerInventoryFragment;
import com.velvilin.rests.ui.fragment.MyStockFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:库存管理界面
 */
@Route(path = "/rests/StockControlActivity")
public class StockControlActivity extends BaseMvpActivity<StockControlPresenter> implements StockControlContact.View {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.sl_report)
    SmartTabLayout slReport;
    @BindView(R2.id.vp_stock)
    ViewPager vpStock;
    @BindView(R2.id.tv_add_stock)
    TextView tvAddStock;
    private MyTitleViewPagerAdapter myTitleViewPagerAdapter;
    //数据源
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept parallel to fragments: entry i is the tab title of page i, so getData appends to both
     * lists in the same order.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Page to open first. 0 is MyStockFragment and 1 is LowerInventoryFragment, following the
     * order in getData. It stays 0 when the intent has no extras or no INDEX key.
     */
    private int mIndex = 0;

    @Override
    public StockControlPresenter getPresenter() {
        return new StockControlPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_stock_control;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIndex = extras.getInt("INDEX", 0);
        }
        myTitleViewPagerAdapter = new MyTitleViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        vpStock.setAdapter(myTitleViewPagerAdapter);
        // A limit of 4 is above the two pages, so neither page is destroyed and rebuilt when the
        // user swipes between them.
        vpStock.setOffscreenPageLimit(4);
        slReport.setViewPager(vpStock);
        vpStock.setCurrentItem(mIndex);
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void getData() {
        fragments.add(new MyStockFragment());
        fragments.add(new LowerInventoryFragment());
        titleList.add("我的库存");
        titleList.add("下级库存");
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R2.id.tv_add_stock)
    public void onAddClicked() {
        // Reads the session id from the shared user bean in CommentUtils; checkAdd below is the
        // matching View callback in the same contract.
        presenter.checkAdd(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @Override
    public void checkAdd() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy so subscribers still on the default bus reload; the list
        // fragments in this module answer EventRefresh by calling getData again.
        EventBus.getDefault().post(new EventRefresh());
        EventBus.getDefault().post(new RefreshUserBean());
    }
}
