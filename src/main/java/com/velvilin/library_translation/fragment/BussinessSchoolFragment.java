/*
 * Shows a business-school page with a five-entry menu grid, an auto-turning image banner and a
 * list of classes inside a pull-to-refresh layout. getData fills the menu and triggers
 * autoRefresh, whose onRefresh asks the presenter for adverts and classes; the presenter answers
 * through setAdvertList and setClassList, which replace the banner pages and the list contents.
 * Registration with EventBus in initView, and unregistration in onDestroy, lets UpdateBean and
 * EventBackList events start another refresh. Loading more is switched off and its handler does
 * nothing.
 */
package com.velvilin.library_translation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.bean.AdverRespoesBean;
import com.example.library_comment.bean.ClassListBean;
import com.example.library_comment.event.EventBackList;
import com.example.library_comment.event.UpdateBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.view.ImageHolderCreator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.library_translation.R;
import com.velvilin.library_translation.R2;
import com.velvilin.library_translation.adapter.BussinessMenuAdapter;
import com.velvilin.library_translation.adapter.BussinessSchoolAdapter;
import com.velvilin.library_translation.bean.BussinessMenuBean;
import com.velvilin.library_translation.contract.BussinessSchoolContact;
import com.velvilin.library_translation.presenter.BussinessSchoolPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/translation/BussinessSchoolFragment")
public class BussinessSchoolFragment extends BaseMvpFragment<BussinessSchoolPresenter> implements BussinessSchoolContact.View, OnRefreshListener, OnLoadMoreListener {
    private RecyclerView menuList;
    private RecyclerView schoolList;
    /**
     * The menu click handler dispatches by position, so the add order in getData decides which
     * route each entry opens.
     */
    private List<BussinessMenuBean> bussinessMenuBeans = new ArrayList<>();
    private BussinessMenuAdapter bussinessMenuAdapter;
    /**
     * Shared with bussinessSchoolAdapter; setClassList changes this same instance in place so the
     * adapter keeps seeing it.
     */
    private List<ClassListBean.ListBean> bussinessSchoolBeans = new ArrayList<>();
    private List<AdverRespoesBean.ListBean> list = new ArrayList<>();
    private BussinessSchoolAdapter bussinessSchoolAdapter;
    private Banner bnBussiness;
    /**
     * Filled in by the generated BussinessSchoolFragment_ViewBinding, unlike the other views,
     * which are looked up with findViewById.
     */
    @BindView(R2.id.smart)
    SmartRefreshLayout smart;

    @Override
    public BussinessSchoolPresenter getPresenter() {
        return new BussinessSchoolPresenter();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_bussinessschool;
    }

    @Override
    public void initView() {

        // Paired with the unregister call in onDestroy, so events reach this fragment only between
        // those two points.
        EventBus.getDefault().register(this);
        bnBussiness = getView().findViewById(R.id.bn_bussiness);
        menuList = getView().findViewById(R.id.menu_list);
        schoolList = getView().findViewById(R.id.school_list);
        bussinessMenuAdapter = new BussinessMenuAdapter(R.layout.bussiness_item_menu, bussinessMenuBeans);
        // A span count of 5 puts all five menu entries on one row.
        menuList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        menuList.setAdapter(bussinessMenuAdapter);
        schoolList.setLayoutManager(new LinearLayoutManager(getActivity()));
        bussinessSchoolAdapter = new BussinessSchoolAdapter(R.layout.bussiness_item_school_list, bussinessSchoolBeans);
        schoolList.setAdapter(bussinessSchoolAdapter);
        IndicatorView indicatorCustom = new IndicatorView(getActivity())
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE);
        bnBussiness.setIndicator(indicatorCustom)
                .setHolderCreator(new ImageHolderCreator());
        bnBussiness.setAutoPlay(true);
//设置自动翻页间隔时间
        bnBussiness.setAutoTurningTime(3000);
    }

    @Override
    public void initLinsenterner() {
        bussinessMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions follow the add order in getData; for example, position 2 is the third
                // entry added and opens BussinessSkillActivity.
                switch (position) {
                    case 0:
                        startIntent("/translation/OfficalCoursesActivity");
                        break;
                    case 1:
                        startIntent("/translation/AboutActivity");
                        break;
                    case 2:
                        startIntent("/translation/BussinessSkillActivity");
                        break;
                    case 3:
                        startIntent("/translation/HotShareActivity");
                        break;
                    case 4:
                        Log.d("我的", String.valueOf(CommentUtils.getInstance().getUserBean().getType()));
                        // The last entry is gated: if the account's isTution flag equals 1, a
                        // toast is shown instead of navigating. The log line before it only prints
                        // the user type.
                        if (CommentUtils.getInstance().getUserBean().getAccountUser().getIsTution() == 1){
                            Toast.makeText(getActivity(), "无权限", Toast.LENGTH_LONG).show();
                        }else{
                            startIntent("/teanslation/NewClassActivity");
                        }
                        break;
                }
            }
        });

        bussinessSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes bussinessSchoolBeans, the adapter's own list, so the id
                // sent under key "id" belongs to the row that was tapped.
                bundle.putInt("id",bussinessSchoolBeans.get(position).getId());
                startIntent("/teanslation/SoursesActivity",bundle);
            }
        });

    }

    @Override
    public void getData() {
        // Five entries, one for each column of the grid set up in initView.
        bussinessMenuBeans.add(new BussinessMenuBean("官方课程", R.mipmap.sxy_icon01));
        bussinessMenuBeans.add(new BussinessMenuBean("产品相关", R.mipmap.sxy_icon02));
        bussinessMenuBeans.add(new BussinessMenuBean("招商技巧", R.mipmap.sxy_icon03));

        bussinessMenuBeans.add(new BussinessMenuBean("热门分享", R.mipmap.sxy_icon04));
        bussinessMenuBeans.add(new BussinessMenuBean("新建课程", R.mipmap.sxy_icon05));

        // The listener is set before autoRefresh so that the refresh it starts reaches onRefresh.
        smart.setOnRefreshListener(this);
        smart.autoRefresh();
        smart.setEnableFooterFollowWhenLoadFinished(false);
        // With load-more disabled, onLoadMore is never triggered and only the single request made
        // in onRefresh fills the list.
        smart.setEnableLoadMore(false);
    }

    @Override
    public void setClassList(List<ClassListBean.ListBean> dataBeans) {
        // Clear and refill rather than reassign, because the adapter holds this list instance.
        bussinessSchoolBeans.clear();
        bussinessSchoolBeans.addAll(dataBeans);
        bussinessSchoolAdapter.notifyDataSetChanged();
        // Only the class response ends the refresh animation; setAdvertList leaves it running.
        smart.finishRefresh();
    }

    @Override
    public void setAdvertList(List<AdverRespoesBean.ListBean> dataBeans) {
        // Replaces the banner pages with the received adverts and restarts automatic turning every
        // 3000 ms.
        bnBussiness.setPages(dataBeans);
        bnBussiness.setAutoPlay(true);
//设置自动翻页间隔时间
        bnBussiness.setAutoTurningTime(3000);
        bnBussiness.isAutoPlay();
        bnBussiness.startTurning();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Two independent requests; the class request passes the current user's session id with
        // the fixed arguments 1 and 10.
        presenter.getAdvertList(3);
        presenter.getClassList(CommentUtils.getInstance().getUserBean()
                .getSessionId(), 1, 10);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Delivered on the main thread because autoRefresh touches views; both event types lead to the
     * same full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UpdateBean bean) {
        smart.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBackList(EventBackList bean) {
        smart.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to the destroyed fragment, undoing the registration made in
        // initView.
        EventBus.getDefault().unregister(this);
    }
}
