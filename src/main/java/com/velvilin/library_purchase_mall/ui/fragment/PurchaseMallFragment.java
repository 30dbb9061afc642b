/*
 * Shows the mall home screen: a banner of adverts that turns on its own, a five-column menu grid
 * and a two-column goods grid, all inside a pull-to-refresh layout. getData triggers one refresh
 * automatically. onRefresh then asks the presenter for the first goods page, the adverts and the
 * menu types, and the presenter answers through setGoodsList, setAdvertList and setTypeList. Each
 * of those replaces a backing list in place and notifies its adapter. Item taps read ids from the
 * same lists and open routed screens, passing the id in a Bundle. initView creates the adapters
 * that initLinsenterner attaches listeners to, so initView has to run first.
 */
package com.velvilin.library_purchase_mall.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.adapter.MallMenuAdapter;
import com.example.library_comment.bean.AdverRespoesBean;
import com.example.library_comment.bean.MallGoodsBean;
import com.example.library_comment.bean.MallMenuResposBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.view.ImageHolderCreator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.library_purchase_mall.R;
import com.velvilin.library_purchase_mall.R2;
import com.velvilin.library_purchase_mall.SpacesItemDecoration;
import com.velvilin.library_purchase_mall.adapter.MallAdapter;
import com.velvilin.library_purchase_mall.contract.PurchaseMallContact;
import com.velvilin.library_purchase_mall.presenter.PurchaseMallPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/PurchaseMallFragment")
public class PurchaseMallFragment extends BaseMvpFragment<PurchaseMallPresenter> implements PurchaseMallContact.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R2.id.bn_mall)
    Banner bnMall;
    @BindView(R2.id.menu_list)
    RecyclerView menuList;
    @BindView(R2.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.iv_car)
    ImageView ivCar;
    @BindView(R2.id.smart)
    SmartRefreshLayout smart;
    /**
     * Backing list shared with menuAdapter. It is cleared and refilled in place rather than
     * reassigned, so the adapter and the click listener always see the same list.
     */
    private List<MallMenuResposBean.ListBean> homeMenuBeans = new ArrayList<>();
    private List<AdverRespoesBean.ListBean> list = new ArrayList<>();
    private MallMenuAdapter menuAdapter;
    /**
     * Backing list shared with the goods adapter, kept in step the same way as homeMenuBeans.
     */
    private List<MallGoodsBean> mallGoodsBeans = new ArrayList<>();
    private MallAdapter adapter;

    @Override
    public PurchaseMallPresenter getPresenter() {
        return new PurchaseMallPresenter();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_purchse_mall;
    }


    @Override
    public void initView() {

        // The adapter is given the field's list instance, which is why setTypeList mutates that
        // list instead of replacing it.
        menuAdapter = new MallMenuAdapter(R.layout.home_item_menu, homeMenuBeans);
        menuList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        menuList.setAdapter(menuAdapter);

        rvGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new MallAdapter(R.layout.purchse_item_mall_list, mallGoodsBeans);
        rvGoods.addItemDecoration(new SpacesItemDecoration(20));
        rvGoods.setAdapter(adapter);
        IndicatorView indicatorView = new IndicatorView(getActivity())
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE);
        // Pages are empty until setAdvertList supplies them, and ImageHolderCreator builds each
        // page's view.
        bnMall.setIndicator(indicatorView)
                .setHolderCreator(new ImageHolderCreator());
        //设置轮播时间
        bnMall.setAutoPlay(true);
        // setAdvertList sets the same auto-play and interval again when pages arrive.
        bnMall.setAutoTurningTime(3000);
    }

    @OnClick(R2.id.tv_search)
    public void onTvSearchClicked() {
        startIntent("/mall/PurchaseSearchActivity");
    }

    @OnClick(R2.id.iv_car)
    public void onIvCarClicked() {
        startIntent("/mall/CarActivity");
    }

    @Override
    public void initLinsenterner() {
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes homeMenuBeans directly, which is valid because the adapter
                // renders that same list. The menu item's id is passed under the key TYPE.
                bundle.putInt("TYPE", homeMenuBeans.get(position).getId());
                startIntent("/mall/MallGoodsActivity", bundle);
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The goods id is taken from mallGoodsBeans at the tapped position and passed
                // under the key GOODSID.
                bundle.putInt("GOODSID", mallGoodsBeans.get(position).getId());
                startIntent("/mall/GoodsDetailActivity", bundle);

            }
        });
    }

    @Override
    public void getData() {
        // The listener is attached before autoRefresh so that the automatic refresh reaches
        // onRefresh and loads the first data.
        smart.setOnRefreshListener(this);
        smart.autoRefresh();
        smart.setEnableFooterFollowWhenLoadFinished(false);
        // Load-more is disabled and no load-more listener is set, so only the page requested in
        // onRefresh is shown.
        smart.setEnableLoadMore(false);

    }

    @Override
    public void setGoodsList(List<MallGoodsBean> list) {
        // A refresh replaces the goods instead of appending to them. This is the only callback
        // that calls finishRefresh; the advert and type callbacks leave the refresh state alone.
        mallGoodsBeans.clear();
        mallGoodsBeans.addAll(list);
        adapter.notifyDataSetChanged();
        smart.finishRefresh();
    }

    @Override
    public void setTypeList(List<MallMenuResposBean.ListBean> list) {
        homeMenuBeans.clear();
        homeMenuBeans.addAll(list);
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAdvertList(List<AdverRespoesBean.ListBean> list) {
        // The banner receives the presenter's list directly, not the list field.
        bnMall.setPages(list);
        bnMall.setAutoPlay(true);
        bnMall.setAutoTurningTime(3000);
        bnMall.isAutoPlay();
        bnMall.startTurning();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Always requests page 1 with size 10 for the stored user's session id. A missing user
        // bean would throw here.
        presenter.pageByLabel(CommentUtils.getInstance().getUserBean().getSessionId(), 1, 10);
        // The three requests are issued together and answer independently through their own view
        // callbacks.
        presenter.getAdvertList(2);
        presenter.getTypeList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
