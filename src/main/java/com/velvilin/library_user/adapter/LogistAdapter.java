/*
 * Lists shipments. Each row shows a delivery status, the waybill number, the number of goods
 * entries, the latest tracking text from the shipment's logistics object, and a nested list of the
 * shipped goods. The nested list is drawn with OrderListAdapter using the logistics item layout,
 * and its layout manager and adapter are recreated on every bind.
 */
package com.velvilin.library_user.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.LogistListRespose;
import com.velvilin.library_user.bean.OrderListBean;

import java.util.List;

public class LogistAdapter extends BaseAdapter<LogistListRespose.ListBean> {

    public LogistAdapter( int layoutResId, List<LogistListRespose.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogistListRespose.ListBean item) {
        super.convert(helper, item);
        RecyclerView rv_order_list = (RecyclerView) helper.getView(R.id.rv_order_list);
        rv_order_list.setLayoutManager(new LinearLayoutManager(getContext()));
        List<OrderListBean> goodsList = item.getGoodsList();
        OrderListAdapter orderListAdapter = new OrderListAdapter(R.layout.user_item_logist_order_list, goodsList);
        rv_order_list.setAdapter(orderListAdapter);
        // The state arrives as a string: 2 is in transit, 3 signed for and 4 a problem parcel. Any
        // other value leaves type null. The checks are independent, so their order does not
        // matter.
        String type =null;
        if (item.getState().equals("2")){
            type= "在途中";
        }
        if (item.getState().equals("4")){
            type= "问题件";
        }
        if (item.getState().equals("3")){
            type= "已签收";
        }
        // In this layout the status text goes into tv_order_no.
        helper.setText(R.id.tv_order_no,type);
        helper.setText(R.id.tv_code,"运单号："+item.getExpressNo());
        helper.setText(R.id.tv_order_num,"商品总数:"+item.getGoodsList().size());
        // Needs getLogistics to be non-null for every row.
        helper.setText(R.id.tv_content,item.getLogistics().getAcceptStation());


    }
}
