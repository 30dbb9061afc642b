/*
 * Lists the classes of one type, given through fragment arguments. getInstant builds a fresh
 * instance carrying "type"; getPresenter reads it back into the field and hands it to
 * SoursesPresenter; results arrive through setClassList. Tapping a row opens the course screen
 * with an id chosen according to type.
 */
package com.velvilin.library_translation.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.bean.ClassListBean;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.adapter.SoursesAdapter;
import com.velvilin.library_translation.contract.SoursesContract;
import com.velvilin.library_translation.presenter.SoursesPresenter;

import java.util.ArrayList;
import java.util.List;

public class MySoursesFragment extends BaseMvpFragment<SoursesPresenter> implements SoursesContract.View {
    /**
     * Set only in getPresenter, and read later by the click handler to choose which id to send.
     */
    private int type;
    private RecyclerView sourseList;
    private SoursesAdapter soursesAdapter;
    private List<ClassListBean.ListBean> bussinessSchoolBeans = new ArrayList<>();

    /**
     * Builds and returns a separate fragment; the receiver's own fields are not used.
     */
    public MySoursesFragment getInstant(int type) {
        MySoursesFragment mySoursesFragment = new MySoursesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        mySoursesFragment.setArguments(bundle);
        return mySoursesFragment;
    }

    @Override
    public SoursesPresenter getPresenter() {
        // getArguments is null for an instance not built through getInstant, so creating the
        // fragment any other way fails here.
        type = getArguments().getInt("type");
        return new SoursesPresenter(type);
    }

    @Override
    public int getViewId() {
        return R.layout.sourses_fragment;
    }

    @Override
    public void initView() {
        sourseList = getView().findViewById(R.id.rv_sourse);
        sourseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        soursesAdapter = new SoursesAdapter(R.layout.item_soures_class, bussinessSchoolBeans);
        sourseList.setAdapter(soursesAdapter);
    }

    @Override
    public void initLinsenterner() {
        soursesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Type 0 sends the item's id; any other type sends its lessonId, both under key
                // "id". For example, with type 1, a row whose lessonId is 7 sends 7.
                bundle.putInt("id", type == 0 ? bussinessSchoolBeans.get(position).getId() :
                        bussinessSchoolBeans.get(position).getLessonId());
                startIntent("/teanslation/SoursesActivity", bundle);
            }
        });
    }

    @Override
    public void getData() {
        // Requests nothing itself; the list fills only when setClassList is called.
        Log.d("我现在的", String.valueOf(type));
    }

    @Override
    public void setClassList(List<ClassListBean.ListBean> data) {
        // The contents are replaced in place because the adapter holds this list instance.
        bussinessSchoolBeans.clear();
        bussinessSchoolBeans.addAll(data);
        soursesAdapter.notifyDataSetChanged();
    }
}
