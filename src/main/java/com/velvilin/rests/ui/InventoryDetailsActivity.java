/*
 * Shows the stock detail of one good. getData reads the goods id from the intent extras and asks
 * the presenter for the detail with the user's session id. The presenter answers through
 * setDetail, which fills the name, code and three stock counts and appends the team entries to the
 * list the recycler adapter reads. The adapter is created in initView around stockDetailListBeans,
 * so setDetail needs initView to have run first. Tapping the back image finishes the activity.
 */
package com.velvilin.rests.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_rests.R;
import com.velvilin.library_rests.R2;
import com.velvilin.rests.adapter.StockDetailAdapter;
import com.velvilin.rests.bean.StockDetailBean;
import com.velvilin.rests.bean.StockDetailListBean;
import com.velvilin.rests.contract.InventoryDetailsContact;
import com.velvilin.rests.presenter.InventoryDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by this route path through ARouter rather than by class.
 */
@Route(path = "/rests/InventoryDetailsActivity")
public class InventoryDetailsActivity extends BaseMvpActivity<InventoryDetailsPresenter> implements InventoryDetailsContact.View {


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.rv_tabbar)
    RelativeLayout rvTabbar;
    @BindView(R2.id.rv_inventory_list)
    RecyclerView rvInventoryList;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_total_stock)
    TextView tvTotalStock;
    @BindView(R2.id.tv_my_stock)
    TextView tvMyStock;
    @BindView(R2.id.tv_team_stock)
    TextView tvTeamStock;

    @Override
    public InventoryDetailsPresenter getPresenter() {
        return new InventoryDetailsPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_inventory_details;
    }

    private StockDetailAdapter stockDetailAdapter;

    /**
     * The adapter holds this same list instance, so rows are changed by mutating it and then
     * notifying the adapter, never by assigning a new list.
     */
    private List<StockDetailListBean> stockDetailListBeans = new ArrayList<>();

    @Override
    public void initView() {

        stockDetailAdapter = new StockDetailAdapter(R.layout.rests_item_detail_inventory_list, stockDetailListBeans);

        rvInventoryList.setLayoutManager(new LinearLayoutManager(this));
        rvInventoryList.setAdapter(stockDetailAdapter);
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void getData() {

        // A missing GOODSID key makes getInt return 0, and a request for id 0 is sent; if the
        // intent has no extras at all, getExtras() is null and this line throws.
        int goodsId = getIntent().getExtras().getInt("GOODSID");

        presenter.stockDetail(CommentUtils.getInstance().getUserBean().getSessionId(), goodsId);


    }


    @OnClick(R2.id.iv_back)
    public void onViewClicked() {

        finish();
    }


    @Override
    public void setDetail(StockDetailBean stockDetailBean) {


        tvName.setText(stockDetailBean.getGoodsName());
        tvCode.setText(stockDetailBean.getGoodsNo());
        tvTotalStock.setText(stockDetailBean.getAllStock());
        tvMyStock.setText(stockDetailBean.getMyStock());
        tvTeamStock.setText(stockDetailBean.getTeamStock());
        // A null team list leaves the rows untouched; otherwise entries are appended, so a second
        // setDetail call would show the team rows twice.
        if (stockDetailBean.getMyTeam() != null) {
            stockDetailListBeans.addAll(stockDetailBean.getMyTeam());
            stockDetailAdapter.notifyDataSetChanged();
        }

    }
}
