/*
 * Shows one performance entry passed in by the caller. The intent extra "PERFORMANCEBEAN" supplies
 * a PerformanceBean whose time and money fill the header. A PerformanceDetailFragment built from
 * the same time is placed into the fl_content container. initView reads the bean that getData
 * stored, so getData must run first.
 */
package com.velvilin.library_records_center.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.bean.PerformanceBean;
import com.velvilin.library_records_center.ui.fragment.PerformanceDetailFragment;

/**
 * Description:具体业绩详情
 */

@Route(path = "/record/PerformanceDetailActivity")
public class PerformanceDetailActivity extends BaseActivity {

    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Null until getData reads it from the intent extras.
     */
    private PerformanceBean performanceBean;

    @Override
    public int getView() {
        return R.layout.activity_performance_detail;
    }

    @Override
    public void initView() {
        // 添加Fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Throws NullPointerException if getData has not yet stored the bean.
        PerformanceDetailFragment fragment = new PerformanceDetailFragment(performanceBean.getTime());
        ft.add(R.id.fl_content, fragment).commit();
        tvTime.setText(performanceBean.getTime());
        // The money value is prefixed with the ¥ sign, so 88.5 becomes "¥88.5".
        tvTotalMoney.setText("¥" + performanceBean.getMoney());
    }

    @Override
    public void getData() {
        // Callers must put a PerformanceBean under this key. With no extras bundle, getExtras
        // returns null and this line throws; a value of another type fails the cast.
        performanceBean = (PerformanceBean) getIntent().getExtras().getSerializable("PERFORMANCEBEAN");
    }

    @Override
    public void initLinsenterner() {

    }

    @OnClick(R.id.register_back)
    public void onViewClicked() {
        finish();
    }
}
