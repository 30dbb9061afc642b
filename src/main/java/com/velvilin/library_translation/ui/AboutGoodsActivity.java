/*
 * Shows a list of lessons that BussinessSchoolPresenter fetches with the final argument 1, and
 * opens a route carrying the lesson id when a row is tapped. initView builds the adapter over the
 * shared bussinessSchoolBeans list. initLinsenterner then registers the item click on that
 * adapter, so it must run after initView. setClassList refills that same list in place and
 * notifies the adapter.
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
 * 关于货品的页面
 */
@Route(path = "/translation/AboutActivity")
public class AboutGoodsActivity extends BaseMvpActivity<BussinessSchoolPresenter> implements BussinessSchoolContact.View {
    private ImageView ivBack;
    private RecyclerView aboutlList;
    private BussinessSchoolAdapter bussinessSchoolAdapter;
    /**
     * The adapter is built on this exact instance, so the contents must be changed in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<ClassListBean.ListBean> bussinessSchoolBeans = new ArrayList<>();

    @Override
    public int getView() {
        return R.layout.activity_about_goods;
    }

    @Override
    public void initView() {
        ivBack=findViewById(R.id.iv_back);
        aboutlList=findViewById(R.id.about_list);
        aboutlList.setLayoutManager(new LinearLayoutManager(this));
        bussinessSchoolAdapter = new BussinessSchoolAdapter(R.layout.bussiness_item_school_list,
                bussinessSchoolBeans);
        aboutlList.setAdapter(bussinessSchoolAdapter);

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
        //列表跳转
        bussinessSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // Because the adapter's rows come from this same list, position indexes it
                // directly, and the lesson id is sent under the key "id".
                bundle.putInt("id",bussinessSchoolBeans.get(position).getLessonId());
                startIntent("/teanslation/SoursesActivity",bundle);
            }
        });
    }

    @Override
    public void getData() {
        // Requests page 1 with 10 items; the final argument is the only difference from
        // BussinessSkillActivity's identical call.
        presenter.getNewList(CommentUtils.getInstance().getUserBean().getSessionId(),1,10,1);
    }

    @Override
    public BussinessSchoolPresenter getPresenter() {
        return new BussinessSchoolPresenter();
    }

    @Override
    public void setClassList(List<ClassListBean.ListBean> classId) {
        // Clearing before addAll replaces the rows rather than appending, so each response,
        // including a later page, replaces what was shown.
        bussinessSchoolBeans.clear();
        bussinessSchoolBeans.addAll(classId);
        bussinessSchoolAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAdvertList(List<AdverRespoesBean.ListBean> classId) {

    }
}
