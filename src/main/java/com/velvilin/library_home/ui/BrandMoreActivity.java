/*
 * Refreshable list of brands built on BaseRecyclerRefreshActivity. initView starts a refresh,
 * turns off load-more and inserts a header with a back button at the top of llRoot. Rows are shown
 * through HomeGoodsAdapter. Tapping a row opens BrandDetailActivity with that row's id under the
 * BRANID key. getData does nothing here.
 */
package com.velvilin.library_home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.adapter.HomeGoodsAdapter;
import com.velvilin.library_home.bean.BrandBean;
import com.velvilin.library_home.contract.BrandMoreContact;
import com.velvilin.library_home.presenter.BrandMorePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌
 */
@Route(path = "/home/BrandMoreActivity")
public class BrandMoreActivity extends BaseRecyclerRefreshActivity<BrandMorePresenter> implements BrandMoreContact.View {

    /**
     * Starts empty and is handed to the adapter in createRecyclerAdapter.
     */
    private List<BrandBean> homeGoodsBeans = new ArrayList<>();

    @Override
    public void initView() {
        // Starts loading immediately. With load-more disabled, reaching the bottom of the list
        // fetches nothing further.
        getRefreshLayout().autoRefresh();
        getRefreshLayout().setEnableLoadMore(false);
        // The header layout is inflated without a parent and attached by hand below.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_brand_more, null);
        ImageView imageView = inflate.findViewById(R.id.iv_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // Index 0 places the header before every existing child of llRoot.
        llRoot.addView(inflate, 0);

    }

    @Override
    public void initLinsenterner() {
        getRecyclerAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reassigns the field to the adapter's current data, so position indexes the rows
                // actually on screen.
                homeGoodsBeans = getRecyclerAdapter().getData();
                Bundle bundle = new Bundle();
                // BRANID is the key that BrandDetailActivity.getData reads, so both sides must use
                // the same string.
                bundle.putInt("BRANID", homeGoodsBeans.get(position).getId());
                startIntent("/home/BrandDetailActivity", bundle);
            }
        });

    }

    @Override
    public BrandMorePresenter getPresenter() {
        return new BrandMorePresenter();
    }

    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new HomeGoodsAdapter(R.layout.home_item_goods_list, homeGoodsBeans);
    }

    @Override
    public void getData() {
    }


}
