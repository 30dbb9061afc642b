/*
 * Shows a list of courses and opens a course screen when one is tapped. initView builds the
 * adapter over bussinessSchoolBeans, initLinsenterner wires the back button and row taps, and
 * getData asks the presenter for the list. The presenter answers through setClassList, which
 * refills that same list. initLinsenterner uses bussinessSchoolAdapter, so it needs initView to
 * have created the adapter first. setAdvertList belongs to the shared view contract and does
 * nothing here.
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
 * 官方学校
 */

@Route(path = "/translation/OfficalCoursesActivity")
public class OfficialCoursesActivity extends BaseMvpActivity<BussinessSchoolPresenter> implements BussinessSchoolContact.View {
    private ImageView ivBack;
    private RecyclerView officalList;
    /**
     * This is the list handed to the adapter in initView. setClassList refills it and row taps
     * index into it by adapter position, so it must stay in step with what the adapter shows.
     */
    private List<ClassListBean.ListBean> bussinessSchoolBeans = new ArrayList<>();
    private BussinessSchoolAdapter bussinessSchoolAdapter;

    @Override
    public int getView() {
        return R.layout.activity_official_courses;
    }

    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        officalList = (RecyclerView) findViewById(R.id.offical_list);
        officalList.setLayoutManager(new LinearLayoutManager(this));
        bussinessSchoolAdapter = new BussinessSchoolAdapter(R.layout.bussiness_item_school_list, bussinessSchoolBeans);
        officalList.setAdapter(bussinessSchoolAdapter);

    }

    @Override
    public void initLinsenterner() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bussinessSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's lesson id is sent under the key "id" to the
                // "/teanslation/SoursesActivity" route.
                bundle.putInt("id", bussinessSchoolBeans.get(position).getLessonId());
                startIntent("/teanslation/SoursesActivity", bundle);
            }
        });
    }

    @Override
    public void getData() {

        // Requests the list with the logged-in user's session id and the fixed arguments 1, 10 and
        // 0. getUserBean must return a user at this point.
        presenter.getNewList(CommentUtils.getInstance().getUserBean().getSessionId(), 1, 10,0);
    }

    @Override
    public BussinessSchoolPresenter getPresenter() {
        return new BussinessSchoolPresenter();
    }

    @Override
    public void setClassList(List<ClassListBean.ListBean> list) {
        // The list object given to the adapter is cleared and refilled in place rather than
        // replaced. An empty result leaves the screen blank.
        bussinessSchoolBeans.clear();
        bussinessSchoolBeans.addAll(list);
        bussinessSchoolAdapter.notifyDataSetChanged();
    }


    @Override
    public void setAdvertList(List<AdverRespoesBean.ListBean> list) {

    }
}
