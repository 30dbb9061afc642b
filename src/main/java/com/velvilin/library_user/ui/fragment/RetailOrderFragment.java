/*
 * Lists retail orders in a refreshable list, with no arguments or filters; loading goes through
 * RetailOrderPresenter once getData starts an automatic refresh. The detail button on a row opens
 * one of two detail screens, chosen by the order's type, and passes only the order id.
 */
package com.velvilin.library_user.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshFragment;
import com.velvilin.library_user.R;
import com.velvilin.library_user.adapter.RetailOrderAdapter;
import com.velvilin.library_user.bean.OrderBean;
import com.velvilin.library_user.contract.RetailOrderContract;
import com.velvilin.library_user.presenter.RetailOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class RetailOrderFragment extends BaseRecyclerRefreshFragment<RetailOrderContract.View, RetailOrderPresenter> implements RetailOrderContract.View {

    /**
     * Handed to the adapter when it is created, then replaced by the adapter's current data on
     * each click.
     */
    private List<OrderBean> orderBeanList = new ArrayList<>();//订单列表的数据

    @Override
    public RetailOrderPresenter getPresenter() {
        return new RetailOrderPresenter();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initLinsenterner() {
        //item点击事件
        getRecyclerAdapter().setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                orderBeanList = getRecyclerAdapter().getData();
                if (view.getId() == R.id.btn_detail) {
                    // Orders of type 5 open PersonalUserDetialActivity; any other type, such as 0
                    // or 1, opens RetailDetailActivity. Both screens receive the id under
                    // "ORDERID".
                    if (orderBeanList.get(position).getType() == 5){
                        Bundle bundle = new Bundle();
                        bundle.putInt("ORDERID", orderBeanList.get(position).getId());
                        startIntent("/user/PersonalUserDetialActivity", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ORDERID", orderBeanList.get(position).getId());
                        startIntent("/user/RetailDetailActivity", bundle);
                    }
                }
            }
        });
    }

    @Override
    public void getData() {
        // This class starts loading only through this automatic refresh.
        getRefreshLayout().autoRefresh();
    }

    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new RetailOrderAdapter(R.layout.user_item_order, orderBeanList);
    }



}
