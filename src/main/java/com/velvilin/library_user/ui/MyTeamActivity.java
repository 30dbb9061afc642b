/*
 * getData builds two team fragments with their tab titles, and initView puts them on a ViewPager
 * driven by a SmartTabLayout. The fragments and titleList are paired by position, so the first
 * title labels MyTeamBrandFragment and the second labels MyTeamLevelFragment. The activity has no
 * presenter and makes no request itself.
 */
package com.velvilin.library_user.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.adapter.MyTitleViewPagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.ui.fragment.MyTeamBrandFragment;
import com.velvilin.library_user.ui.fragment.MyTeamLevelFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:我的团队，按品牌与按等级两个标签
 */
@Route(path = "/user/MyTeamActivity")
public class MyTeamActivity extends BaseActivity {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    public int getView() {
        return R.layout.activity_my_team;
    }

    @Override
    public void getData() {
        fragments.add(new MyTeamBrandFragment());
        fragments.add(new MyTeamLevelFragment());
        titleList.add("品牌团队");
        titleList.add("等级团队");
    }

    @Override
    public void initView() {
        ViewPager vpTeam = findViewById(R.id.vp_team);
        vpTeam.setAdapter(new MyTitleViewPagerAdapter(getSupportFragmentManager(), fragments, titleList));
        // 2 equals the page count, so both pages stay created.
        vpTeam.setOffscreenPageLimit(2);
        ((SmartTabLayout) findViewById(R.id.tl_report)).setViewPager(vpTeam);
    }

    @Override
    public void initLinsenterner() {
        findViewById(R.id.register_back).setOnClickListener(v -> finish());
    }
}
