/*
 * Shows an order's goods grouped into sections. Each section has a title, its own nested list of
 * goods, the summed quantity and the section amount. The inner list gets a new OrderListAdapter
 * and a new layout manager on every bind.
 */
package com.velvilin.library_user.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.OrderDetailRespose;
import com.velvilin.library_user.bean.OrderListBean;

import java.util.List;

public class OrderFahuoAdapter extends BaseAdapter<OrderDetailRespose.GoodDetailList> {

    public OrderFahuoAdapter( int layoutResId, List<OrderDetailRespose.GoodDetailList> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailRespose.GoodDetailList item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_title,item.getTitle());
        RecyclerView rv_order_no_list = helper.getView(R.id.rv_order_no_list);
        OrderListAdapter orderListAdapter = new OrderListAdapter(R.layout.user_item_order_list, item.getList());
        rv_order_no_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_order_no_list.setAdapter(orderListAdapter);
        // Unlike the order lists, the count here adds up each entry's num. Entries with 2 and 3
        // pieces give 共 5 件, and an empty list gives 0.
        int number=0;
        for (OrderListBean ob : item.getList()) {
            number+= ob.getNum();
        }
        helper.setText(R.id.tv__number,"共 "+number+" 件，合计：");
        helper.setText(R.id.tv_money,"¥"+item.getAmount());
    }
}
