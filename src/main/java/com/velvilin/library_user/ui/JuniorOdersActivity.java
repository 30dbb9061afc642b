/*
 * getData builds four order fragments with state codes -2, 0, 7 and 8 and their matching tab
 * titles. initView then binds them to a ViewPager and a SmartTabLayout; the adapter takes both
 * lists as they stand at that point, so they must be filled by then. The to-ship tab is a
 * JuniorDaiFaOrderFragment and the other three are JuniorOrderFragment.
 */
package com.velvilin.library_user.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.adapter.MyTitleViewPagerAdapter;
import com.example.library_comment.event.ShenHeBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.ui.fragment.JuniorDaiFaOrderFragment;
import com.velvilin.library_user.ui.fragment.JuniorOrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * My subordinates' orders in four tabs (all, to ship, to receive, done), opened at the tab that
 * the caller's "index" names. The title bar's batch-audit switch posts ShenHeBean: false shows the
 * to-ship tab's audit bar, true hides it again.
 */
@Route(path = "/user/JuniorOdersActivity")
public class JuniorOdersActivity extends BaseActivity {
    /**
     * Position of the to-ship tab in fragments; it must stay in step with the order of the adds in
     * getData.
     */
    private static final int TO_SHIP = 1;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private int index;
    private boolean batchAudit;

    @Override
    public int getView() {
        return R.layout.activity_junior_oders;
    }

    @Override
    public void getData() {
        // getInt returns 0 when "index" is missing, which opens the all tab, but the Intent must
        // still carry extras.
        index = getIntent().getExtras().getInt("index");
        fragments.add(new JuniorOrderFragment().getInstant(-2));
        fragments.add(new JuniorDaiFaOrderFragment().getInstant(0));
        fragments.add(new JuniorOrderFragment().getInstant(7));
        fragments.add(new JuniorOrderFragment().getInstant(8));
        titleList.add("全部");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("已完成");
    }

    @Override
    public void initView() {
        ViewPager vpOrder = findViewById(R.id.vp_order);
        vpOrder.setAdapter(new MyTitleViewPagerAdapter(getSupportFragmentManager(), fragments, titleList));
        // Keeps all four pages created, so none is destroyed when the user swipes.
        vpOrder.setOffscreenPageLimit(fragments.size());
        ((SmartTabLayout) findViewById(R.id.tl_order)).setViewPager(vpOrder);
        vpOrder.setCurrentItem(index);
    }

    @Override
    public void initLinsenterner() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        TextView tvBatchAudit = findViewById(R.id.tv_batch_audit);
        tvBatchAudit.setOnClickListener(v -> {
            // The event carries the value from before the flip: the first tap posts false and the
            // second posts true.
            EventBus.getDefault().post(new ShenHeBean(batchAudit));
            batchAudit = !batchAudit;
            tvBatchAudit.setText(batchAudit ? "取消" : "批量审核");
            // Starting batch audit jumps to the to-ship tab; cancelling leaves the current tab as
            // it is.
            if (batchAudit) {
                ((ViewPager) findViewById(R.id.vp_order)).setCurrentItem(TO_SHIP);
            }
        });
    }
}
