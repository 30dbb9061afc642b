/*
 * Binds order cards with a nested goods list, a status label, the order number, the number of
 * goods entries and the total money. Each bind creates a new layout manager and a new
 * OrderListAdapter for the inner list, and btn_detail clicks are forwarded as child clicks. The
 * label is worked out in steps: first the state text, then the warning flag, then the exception
 * flag.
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

public class OrderAdapter extends BaseAdapter<OrderBean> {

    public OrderAdapter( int layoutResId, List<OrderBean> data) {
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
        // 0 is pending review, -1 review rejected, 2 awaiting shipment, 7 awaiting receipt and 8
        // completed. Other states give a null label.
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
        // The colour is set in both branches, so a recycled row that showed a warning goes back to
        // the normal colour.
        if (item.getIsWarn()==1){
            helper.setText(R.id.tv_type,"预警订单");
            helper.setTextColor(R.id.tv_type,Color.RED);
        }else {
            helper.setText(R.id.tv_type,type);
            helper.setTextColorRes(R.id.tv_type,R.color._333333);
        }
        // This runs after the warning step, so it replaces the label text but keeps whichever
        // colour that step set. A warned order that is also exceptional reads 异常订单 in red.
        if (item.getIsException()==1){
            helper.setText(R.id.tv_type,"异常订单");
        }
        helper.setText(R.id.tv_order_no,"订单号："+item.getOrderNo());
        // The count is the size of the goods list, not the total quantity.
        helper.setText(R.id.tv_order_num,"共"+item.getGoodsList().size()+"件，合计：");
        helper.setText(R.id.tv_order_money,"¥"+item.getMoney());

    }
}
