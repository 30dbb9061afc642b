/*
 * Shows two audit lists as swipeable tabs under a tab strip. initView attaches a title pager
 * adapter, built over the fragments and titleList fields, to the ViewPager and ties the tab strip
 * to it. getData fills those two lists with the fragments and their titles. The back button closes
 * the screen.
 */
package com.velvilin.library_user.ui;

import android.widget.ImageView;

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
import com.velvilin.library_user.ui.fragment.AuditRecommendFragment;
import com.velvilin.library_user.ui.fragment.AuditSubordinateFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/AuditManagementActivity")
public class AuditManagementActivity extends BaseActivity {

    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.tl_report)
    SmartTabLayout tlReport;
    @BindView(R2.id.vp_audit)
    ViewPager vpAudit;
    /**
     * The entry at index i in fragments pairs with the entry at index i in titleList, so the two
     * lists must always be appended together and in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private MyTitleViewPagerAdapter myTitleViewPagerAdapter;

    @Override
    public int getView() {
        return R.layout.activity_audit_management;
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void initView() {
        myTitleViewPagerAdapter = new MyTitleViewPagerAdapter(getSupportFragmentManager(),fragments,titleList);
        vpAudit.setAdapter(myTitleViewPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // between the tabs.
        vpAudit.setOffscreenPageLimit(2);
        tlReport.setViewPager(vpAudit);
    }

    @Override
    public void getData() {
        fragments.add(new AuditSubordinateFragment());
        fragments.add(new AuditRecommendFragment());
        // The titles are added in the same order as the fragments above, so each tab label lands
        // on its own page.
        titleList.add("审核下级申请");
        titleList.add("审核推荐申请");
    }



    @OnClick(R2.id.register_back)
    public void onViewClicked() {
        finish();
    }
}
