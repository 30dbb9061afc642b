/*
 * Shows the signed-in user's income. The header shows three sales figures, and a tab strip pages
 * between two MyIncomeFragment pages. initView connects a MyTitleViewPagerAdapter to the ViewPager
 * and the SmartTabLayout. getData fills the fragments and titleList lists that the adapter reads,
 * then asks MyIncomePresenter for payment totals using the session id. The presenter answers
 * through setPayment, which writes the totals into the header.
 */
package com.velvilin.library_records_center.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library_comment.adapter.MyTitleViewPagerAdapter;
import com.example.library_comment.utils.CommentUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.bean.MyPaymentBean;
import com.velvilin.library_records_center.contract.MyIncomeContact;
import com.velvilin.library_records_center.presenter.MyIncomePresenter;
import com.velvilin.library_records_center.ui.fragment.MyIncomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的收益
 */

@Route(path = "/records/MyIncomeActivity")
public class MyIncomeActivity extends BaseMvpActivity<MyIncomePresenter> implements MyIncomeContact.View {

    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.tl_report)
    SmartTabLayout tlReport;
    @BindView(R.id.vp_income)
    ViewPager vpIncome;
    @BindView(R.id.tv_allSales)
    TextView tvAllSales;
    @BindView(R.id.tv_nowMonthSales)
    TextView tvNowMonthSales;
    @BindView(R.id.tv_lastMonthSales)
    TextView tvLastMonthSales;
    /**
     * Built over the same fragments and titleList instances that getData fills. The two lists must
     * stay the same length and in matching order, since entry i of each describes page i.
     */
    private MyTitleViewPagerAdapter myTitleViewPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    public MyIncomePresenter getPresenter() {
        return new MyIncomePresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_my_income;
    }

    @Override
    public void initView() {
        myTitleViewPagerAdapter = new MyTitleViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        vpIncome.setAdapter(myTitleViewPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either page.
        vpIncome.setOffscreenPageLimit(2);
        tlReport.setViewPager(vpIncome);
    }

    @Override
    public void getData() {
        // Arguments 0 and 1 pair with the first and second titles added below.
        fragments.add(new MyIncomeFragment(0));
        fragments.add(new MyIncomeFragment(1));

        titleList.add("本月订单");
        titleList.add("上月订单");

        // The reply comes back through setPayment.
        presenter.myPayment(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @OnClick(R.id.register_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setPayment(MyPaymentBean myPaymentBean) {
        // Each value is shown through String.valueOf, with no currency sign or other formatting.
        tvAllSales.setText(String.valueOf(myPaymentBean.getAllSales()));
        tvNowMonthSales.setText(String.valueOf(myPaymentBean.getNowMonthSales()));
        tvLastMonthSales.setText(String.valueOf(myPaymentBean.getLastMonthSales()));
    }

    @Override
    public void initLinsenterner() {

    }
}
