/*
 * Shows subordinate stock as a horizontal row of level tabs above a NoSlidingViewPager, with one
 * page per tab. getData asks the presenter for levels using the session id. setLeverList, the View
 * callback that takes the level list, puts a fixed 库存总量 tab first, backed by
 * LowerStockListFragment, then one LowerInventoryListFragment per level. Tabs and pages share
 * indexes, so tapping tab p makes it the only selected tab and switches the pager to page p.
 */
package com.velvilin.rests.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.adapter.LeverTypeAdapter;
import com.example.library_comment.adapter.MyViewPagerAdapter;
import com.example.library_comment.bean.LeverBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.view.NoSlidingViewPager;
import com.example.library_comment.view.SpacesItemDecoration;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.library_rests.R;
import com.velvilin.library_rests.R2;
import com.velvilin.rests.contract.LowerInventoryContact;
import com.velvilin.rests.presenter.LowerInventoryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:库存管理--下级库存
 */
public class LowerInventoryFragment extends BaseMvpFragment<LowerInventoryPresenter> implements LowerInventoryContact.View {
    @BindView(R2.id.rv_typeList)
    RecyclerView rvTypeList;
    @BindView(R2.id.vp_noscliding)
    NoSlidingViewPager vpNoscliding;
    private LeverTypeAdapter leverTypeAdapter;
    private MyViewPagerAdapter pagerAdapter;
    /**
     * Same list given to LeverTypeAdapter. It is changed in place and each change is followed by
     * notifyDataSetChanged. Index i here matches page i in fragments.
     */
    private List<LeverBean> leverBeanList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public LowerInventoryPresenter getPresenter() {
        return new LowerInventoryPresenter();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_lower_inventory;
    }

    @Override
    public void initView() {
        // Keeps up to five pages on each side alive, so switching tabs usually reuses pages
        // instead of rebuilding them.
        vpNoscliding.setOffscreenPageLimit(5);
        leverTypeAdapter = new LeverTypeAdapter(R.layout.item_menu, leverBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTypeList.setLayoutManager(manager);
        rvTypeList.setAdapter(leverTypeAdapter);
        rvTypeList.addItemDecoration(new SpacesItemDecoration(150));
    }

    @Override
    public void initLinsenterner() {
        leverTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only a tap on an unselected tab changes flags: every selected flag is cleared
                // first, leaving exactly one tab selected. A tap on the already selected tab still
                // redraws and sets the same page.
                if (!leverBeanList.get(position).isSelect()) {
                    for (int i = 0; i < leverBeanList.size(); i++) {
                        if (leverBeanList.get(i).isSelect()) {
                            leverBeanList.get(i).setSelect(false);
                        }
                    }
                    leverBeanList.get(position).setSelect(true);
                }
                leverTypeAdapter.notifyDataSetChanged();
                // Valid because setLeverList pairs tab position p with page p.
                vpNoscliding.setCurrentItem(position);
            }
        });
    }

    @Override
    public void getData() {
        presenter.levelList(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @Override
    public void setLeverList(List<LeverBean> data) {
        // Example: three levels in data give four tabs and four pages, and tab 2 shows
        // LowerInventoryListFragment for data.get(1).getId().
        leverBeanList.clear();
        LeverBean leverBean = new LeverBean();
        leverBean.setName("库存总量");
        leverBean.setSelect(true);
        // Added before the per-level pages so it lines up with the 库存总量 tab at index 0.
        fragments.add(new LowerStockListFragment());
        for (int i = 0; i < data.size(); i++) {
            fragments.add(new LowerInventoryListFragment(data.get(i).getId()));
        }
        leverBeanList.add(leverBean);
        leverBeanList.addAll(data);
        leverTypeAdapter.notifyDataSetChanged();
        // Uses the child fragment manager because the pages live inside this fragment rather than
        // directly in the activity.
        pagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments);
        vpNoscliding.setAdapter(pagerAdapter);
        vpNoscliding.setCurrentItem(0);
    }
}
