/*
 * Hosts three swipeable course-list pages under a tab strip, with a back button and a button that
 * opens the new-course screen. getData fills the shared fragment and title lists and may read a
 * starting page from the launch extras. initView hands those same list objects to the pager
 * adapter, binds the tab strip to the pager and selects the page held in index. The starting page
 * therefore takes effect only if index is already set when initView runs.
 */
package com.velvilin.library_translation.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.adapter.MySourseTittleAdapter;
import com.velvilin.library_translation.contract.MySoursesContract;
import com.velvilin.library_translation.fragment.MySoursesFragment;
import com.velvilin.library_translation.presenter.MySourserPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/teanslation/MySourseAcitivty")
public class MySoursesActivity extends BaseMvpActivity<MySourserPresenter> implements MySoursesContract.View {
    private SmartTabLayout sourseTab;
    private ViewPager sourseVp;
    /**
     * Shared with the adapter by reference; each position here lines up with the title at the same
     * position in titleList.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private MySourseTittleAdapter mySourseTittleAdapter;
    private ImageView btnBack;
    private TextView btnNew;
    /**
     * Page to open first; it stays 0 unless the launch extras carry an "index" value.
     */
    private int index=0;

    @Override
    public int getView() {
        return R.layout.activity_my_sourses;
    }

    @Override
    public void initView() {
        sourseTab = findViewById(R.id.sl_sourses);
        sourseVp = findViewById(R.id.vp_sourse);
        btnBack = findViewById(R.id.iv_back);
        btnNew = findViewById(R.id.btn_new);
        mySourseTittleAdapter = new MySourseTittleAdapter(getSupportFragmentManager(), fragments, titleList);
        sourseVp.setAdapter(mySourseTittleAdapter);
        // Keeps up to three pages on each side of the current one, so with three pages none is
        // destroyed while swiping.
        sourseVp.setOffscreenPageLimit(3);
        sourseTab.setViewPager(sourseVp);
        sourseVp.setCurrentItem(index);
    }

    @Override
    public void initLinsenterner() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent("/teanslation/NewClassActivity");
            }
        });
    }

    @Override
    public void getData() {
        // Each fragment gets its page number 0, 1 or 2, matching the title added at the same
        // position below.
        fragments.add(new MySoursesFragment().getInstant(0));
        fragments.add(new MySoursesFragment().getInstant(1));
        fragments.add(new MySoursesFragment().getInstant(2));
        titleList.add("创建的课堂");
        titleList.add("我的订阅");
        titleList.add("已结束");
        // Without braces, this check guards only the next line; Bundle.getInt returns 0 when the
        // key is absent, so a missing "index" opens the first tab.
        if (getIntent().getExtras()!=null)
        index=getIntent().getExtras().getInt("index");
    }


    @Override
    public MySourserPresenter getPresenter() {
        return new MySourserPresenter();
    }
}
