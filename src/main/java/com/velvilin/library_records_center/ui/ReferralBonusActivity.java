/*
 * Shows referral bonuses without a presenter. getData builds two BonusFragement tabs with titles,
 * then requests myRecommendStat for the session id and writes four amounts into the header.
 * initView attaches a MyTitleViewPagerAdapter over the fragments and titleList lists to the
 * ViewPager and links the SmartTabLayout to it. The request runs on an IO thread, and its result
 * is delivered on the main thread, where the text views are updated.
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
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.bean.TotalBonusBean;
import com.velvilin.library_records_center.net.RecordsNetUtils;
import com.velvilin.library_records_center.ui.fragment.BonusFragement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的奖励  跟p层沾不上边
 */

@Route(path = "/records/ReferralBonusActivity")
public class ReferralBonusActivity extends BaseActivity {

    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.tl_report)
    SmartTabLayout tlReport;
    @BindView(R.id.vp_referral)
    ViewPager vpReferral;
    @BindView(R.id.tv_thisMonth_my)
    TextView tvThisMonthMy;
    @BindView(R.id.tv_thisMonth_lever)
    TextView tvThisMonthLever;
    @BindView(R.id.tv_lastMonth_my)
    TextView tvLastMonthMy;
    @BindView(R.id.tv_lastMonth_lever)
    TextView tvLastMonthLever;
    /**
     * Uses the same lists getData fills; entry i of fragments is titled by entry i of titleList.
     */
    private MyTitleViewPagerAdapter myTitleViewPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    public int getView() {
        return R.layout.activity_referral_bonus;
    }

    @Override
    public void initView() {
        myTitleViewPagerAdapter = new MyTitleViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        vpReferral.setAdapter(myTitleViewPagerAdapter);
        // A limit of 2 keeps both pages in memory while either tab is shown.
        vpReferral.setOffscreenPageLimit(2);
        tlReport.setViewPager(vpReferral);
    }

    @Override
    public void getData() {
        // Arguments 0 and 1 pair with the first and second titles added below.
        fragments.add(new BonusFragement(0));
        fragments.add(new BonusFragement(1));

        titleList.add("本月奖励");
        titleList.add("上月奖励");

        // subscribeOn moves the request onto the IO scheduler, and observeOn brings the result
        // back to the main thread, because the text views may only be touched there.
        disposeOnDestroy(RecordsNetUtils.getHomeApi().myRecommendStat(CommentUtils.getInstance().getUserBean().getSessionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseAppEntity<TotalBonusBean>>() {
                    @Override
                    public void accept(BaseAppEntity<TotalBonusBean> entity) throws Exception {
                        // Each line reads the this-month or last-month part of entity.getData()
                        // and prefixes "¥". If data, thisMonth or lastMonth is null, accept
                        // throws, and RxJava passes that error to the error consumer below.
                        tvThisMonthMy.setText("¥" + entity.getData().getThisMonth().getMyRecommend());
                        tvThisMonthLever.setText("¥" + entity.getData().getThisMonth().getLowerRecommend());
                        tvLastMonthMy.setText("¥" + entity.getData().getLastMonth().getMyRecommend());
                        tvLastMonthLever.setText("¥" + entity.getData().getLastMonth().getLowerRecommend());
                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer keeps a failed request from surfacing as an
                    // unhandled RxJava error. This one leaves the four amounts as they were.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void initLinsenterner() {

    }

    @OnClick(R.id.register_back)
    public void onViewClicked() {
        finish();
    }
}
