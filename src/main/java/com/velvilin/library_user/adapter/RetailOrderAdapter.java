/*
 * Binds retail order cards: a nested goods list drawn with RetailOrderListAdapter, an order-type
 * label, the order number, the number of goods entries and the total money. The label here follows
 * the order type rather than its state, and btn_detail clicks are forwarded as child clicks.
 */
package com.velvilin.library_user.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.OrderBean;
import com.velvilin.library_user.bean.OrderListBean;

import java.util.List;

public class RetailOrderAdapter extends BaseAdapter<OrderBean> {

    public RetailOrderAdapter( int layoutResId, List<OrderBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.btn_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        super.convert(helper, item);
        RecyclerView rv_order_list = (RecyclerView) helper.getView(R.id.rv_order_list);
        rv_order_list.setLayoutManager(new LinearLayoutManager(getContext()));
        List<OrderListBean> goodsList = item.getGoodsList();
        // Uses the retail goods adapter, but with the same order-list item layout as the other
        // order cards.
        RetailOrderListAdapter orderListAdapter = new RetailOrderListAdapter(R.layout.user_item_order_list, goodsList);
        rv_order_list.setAdapter(orderListAdapter);
        String type=null;
        // Type 5 is a self-use order and 6 a retail order. Any other type leaves the label null.
        switch (item.getType()) {

            case 5:
                type = "自用订单";
                break;
            case 6:
                type = "零售订单";
                break;


        }
        helper.setText(R.id.tv_type,type);

        helper.setText(R.id.tv_order_no,"订单号："+item.getOrderNo());
        // Like the other order cards, this counts goods entries rather than summing their
        // quantities.
        helper.setText(R.id.tv_order_num,"共"+item.getGoodsList().size()+"件，合计：");
        helper.setText(R.id.tv_order_money,"¥"+item.getMoney());

    }
}
