/*
 * Shows a refreshable list of bonus records for one page type, with a tab row above the list that
 * switches the presenter between two modes. getPresenter builds the presenter from the type given
 * to the constructor, and createRecyclerAdapter binds the rows. getData and each tab change both
 * start a load by calling autoRefresh on the refresh layout.
 */
package com.velvilin.library_records_center.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshFragment;
import com.velvilin.library_records_center.R;
import com.velvilin.library_records_center.adapter.BonusAdapter;
import com.velvilin.library_records_center.bean.BonusBean;
import com.velvilin.library_records_center.contract.ReferralBonusContact;
import com.velvilin.library_records_center.presenter.ReferralBounsPresenter;

import java.util.ArrayList;
import java.util.List;

public class BonusFragement extends BaseRecyclerRefreshFragment<ReferralBonusContact.View, ReferralBounsPresenter>
        implements ReferralBonusContact.View{

    RadioGroup radioGroup;

    private List<BonusBean> bonusBeanList = new ArrayList<>();

    private boolean isLower = false;

    /**
     * Set only by the one-argument constructor and read when getPresenter builds the presenter;
     * the no-argument constructor leaves it at 0.
     */
    private int type;

    @Override
    public void getData() {
        getRefreshLayout().autoRefresh();
    }

    public BonusFragement(int pageType) {
        this.type = pageType;
    }

    public BonusFragement() {
    }

    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new BonusAdapter(R.layout.records_item_performance_list,bonusBeanList);
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void initView() {
        // The tab layout is inflated with no parent and inserted at index 0 of llRoot, so it sits
        // above whatever the base class already placed there.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_bonus_tab_list, null);
        llRoot.addView(view, 0);
        radioGroup = view.findViewById(R.id.rg_tab);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_01 selects setLower(false), and every other checked id selects
                // setLower(true), including -1 when the group is cleared. The refresh that follows
                // reloads the list in the new mode.
                if (checkedId == R.id.rb_01) {
                    presenter.setLower(false);
                }else {
                    presenter.setLower(true);
                }
                getRefreshLayout().autoRefresh();
            }
        });
    }

    @Override
    public ReferralBounsPresenter getPresenter() {
        return new ReferralBounsPresenter(type);
    }
}
