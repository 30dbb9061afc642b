/*
 * Hot-share list page. initView builds a vertical list backed by bussinessSchoolBeans, and getData
 * asks the presenter once for lessons with fixed arguments. The presenter answers through
 * setClassList, which refills that same list and refreshes the adapter. Tapping a row opens the
 * lesson detail page with that row's lesson id.
 */
package com.velvilin.library_translation.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.bean.AdverRespoesBean;
import com.example.library_comment.bean.ClassListBean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.adapter.BussinessSchoolAdapter;
import com.velvilin.library_translation.contract.BussinessSchoolContact;
import com.velvilin.library_translation.presenter.BussinessSchoolPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门分享页面
 */
@Route(path = "/translation/HotShareActivity")
public class HotShareActivity extends BaseMvpActivity<BussinessSchoolPresenter> implements BussinessSchoolContact.View {
    private ImageView ivBack;
    private RecyclerView hotList;
    private BussinessSchoolAdapter bussinessSchoolAdapter;
    /**
     * The adapter holds this same list object, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old rows.
     */
    private List<ClassListBean.ListBean> bussinessSchoolBeans = new ArrayList<>();

    @Override
    public int getView() {
        return R.layout.activity_hot_share;
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.iv_back);
        hotList = findViewById(R.id.hot_list);
        hotList.setLayoutManager(new LinearLayoutManager(this));
        bussinessSchoolAdapter = new BussinessSchoolAdapter(R.layout.bussiness_item_school_list,
                bussinessSchoolBeans);
        hotList.setAdapter(bussinessSchoolAdapter);
    }

    @Override
    public void initLinsenterner() {
        //返回按钮
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //列表点击
        bussinessSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the shared list, which matches the adapter's rows because both
                // use the same object.
                bundle.putInt("id", bussinessSchoolBeans.get(position).getLessonId());
                // The route is the one SoursesActivity is registered under, and that page reads
                // the "id" extra set here.
                startIntent("/teanslation/SoursesActivity", bundle);
            }
        });
    }

    @Override
    public void getData() {
        // One fixed request; this page loads no further pages and has no refresh.
        presenter.getNewList(CommentUtils.getInstance().getUserBean().getSessionId(), 1, 10, 3);
    }

    @Override
    public BussinessSchoolPresenter getPresenter() {
        return new BussinessSchoolPresenter();
    }

    @Override
    public void setClassList(List<ClassListBean.ListBean> list) {
        bussinessSchoolBeans.clear();
        bussinessSchoolBeans.addAll(list);
        bussinessSchoolAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty: this page shows no adverts.
     */
    @Override
    public void setAdvertList(List<AdverRespoesBean.ListBean> list) {

    }
}
