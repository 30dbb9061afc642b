/*
 * Lists mall goods in a two-column grid under a header inflated at runtime, built on the
 * refreshing list base class. getData passes the TYPE extra to the presenter as the sort before it
 * triggers a refresh, and tapping a card opens the goods detail screen with that card's id. The
 * header's back, cart and two search views each navigate away.
 */
package com.velvilin.library_purchase_mall.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.bean.MallGoodsBean;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshActivity;
import com.velvilin.library_purchase_mall.R;
import com.velvilin.library_purchase_mall.SpacesItemDecoration;
import com.velvilin.library_purchase_mall.adapter.MallAdapter;
import com.velvilin.library_purchase_mall.contract.MallGoodsContact;
import com.velvilin.library_purchase_mall.presenter.MallGoodsPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/MallGoodsActivity")
public class MallGoodsActivity extends BaseRecyclerRefreshActivity<MallGoodsPresenter> implements MallGoodsContact.View {
    /**
     * Backing list handed to MallAdapter when the adapter is created.
     */
    private List<MallGoodsBean> mallGoodsBeans = new ArrayList<>();

    /**
     * Header views, looked up by hand in initView rather than bound; they are null until it runs,
     * and initLinsenterner relies on them.
     */
    ImageView registerBack;
    ImageView ivCar;
    TextView tvSearch;
    TextView tvSearch1;

    @Override
    public MallGoodsPresenter getPresenter() {
        return new MallGoodsPresenter();
    }

    @Override
    public void setRecyclerAdapter(RecyclerView view) {
        adapter = createRecyclerAdapter();
        // 做容错处理，防止在Adapter为null的情况下抛更加不容易理解的NP异常
        if (adapter == null) {
            return;
        }
        // Two columns per row, with SpacesItemDecoration given 20 as its spacing.
        rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        rvContent.addItemDecoration(new SpacesItemDecoration(20));
        rvContent.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // The header layout is inflated without a parent and inserted at index 0 of llRoot, which
        // places it above whatever the base class already put there.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_mall_goods, null);
        registerBack = view.findViewById(R.id.register_back);
        ivCar = view.findViewById(R.id.iv_car);
        tvSearch = view.findViewById(R.id.tv_search);
        tvSearch1 = view.findViewById(R.id.tv_search1);
        llRoot.addView(view, 0);
    }

    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new MallAdapter(R.layout.purchse_item_mall_list, mallGoodsBeans);
    }

    @Override
    public void setGoodList(List<MallGoodsBean> goodsBeans) {
    }

    @Override
    public void initLinsenterner() {
        // Reads the item from the adapter's current data, so it follows whatever the refresh
        // loaded; the id travels under GOODSID, the key GoodsDetailActivity reads.
        getRecyclerAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List list = getRecyclerAdapter().getData();
                Bundle bundle = new Bundle();
                bundle.putInt("GOODSID", ((MallGoodsBean) list.get(position)).getId());
                startIntent("/mall/GoodsDetailActivity", bundle);
            }
        });
        registerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent("/mall/CarActivity");
            }
        });
        // Both search views open the same search screen.
        tvSearch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent("/mall/PurchaseSearchActivity");
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent("/mall/PurchaseSearchActivity");
            }
        });

    }

    @Override
    public void getData() {
        // Requires an extras bundle; a missing TYPE reads as 0.
        int type = getIntent().getExtras().getInt("TYPE");
        // The sort is set before autoRefresh so the first load already uses it.
        presenter.setSort(type);
        getRefreshLayout().autoRefresh();
    }
}
