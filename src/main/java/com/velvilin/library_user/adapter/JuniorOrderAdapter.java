/*
 * Binds order cards that have no selection: a nested list of the order's goods, a status label,
 * the order number, the entry count and the total money. Each bind builds a new linear layout
 * manager and a new OrderListAdapter for the inner RecyclerView. Clicks on btn_detail are
 * registered as child clicks for the owning screen to handle.
 */
package com.velvilin.library_user.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.OrderBean;
import com.velvilin.library_user.bean.OrderListBean;

import java.util.List;

public class JuniorOrderAdapter extends BaseAdapter<OrderBean> {

    public JuniorOrderAdapter( int layoutResId, List<OrderBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.btn_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        super.convert(helper, item);
        RecyclerView rv_order_list = (RecyclerView) helper.getView(R.id.rv_order_list);
        rv_order_list.setLayoutManager(new LinearLayoutManager(getContext()));
        List<OrderListBean> goodsList = item.getGoodsList();
        OrderListAdapter orderListAdapter = new OrderListAdapter(R.layout.user_item_order_list, goodsList);
        rv_order_list.setAdapter(orderListAdapter);
        String type=null;
        // Uses the same state-to-label mapping as the other order adapters: 0 pending review, -1
        // rejected, 2 awaiting shipment, 7 awaiting receipt and 8 completed. Any other state
        // leaves type null.
        switch (item.getState()) {
            case 0:
                type = "待审核";
                break;
            case -1:
                type = "审核不通过";
                break;
            case 2:
                type = "待发货";
                break;
            case 7:
                type = "待收货";
                break;
            case 8:
                type = "已完成";
                break;
        }
        helper.setText(R.id.tv_type,type);
        // The warning flag takes precedence over the exception flag. Setting the colour again in
        // the other branches keeps a recycled row from staying red.
        if (item.getIsWarn()==1){
            helper.setText(R.id.tv_type,"预警订单");
            helper.setTextColor(R.id.tv_type,Color.RED);
        }else if (item.getIsException()==1){
            helper.setText(R.id.tv_type,"异常订单");
            helper.setTextColorRes(R.id.tv_type,R.color._333333);
        }else {
            helper.setText(R.id.tv_type,type);
            helper.setTextColorRes(R.id.tv_type,R.color._333333);
        }
        helper.setText(R.id.tv_order_no,"订单号："+item.getOrderNo());
        // Counts goods entries rather than adding up each entry's num.
        helper.setText(R.id.tv_order_num,"共"+item.getGoodsList().size()+"件，合计：");
        helper.setText(R.id.tv_order_money,"¥"+item.getMoney());

    }
}
