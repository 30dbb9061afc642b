/*
 * Renders each order as a card with a nested list of its goods, a selection checkbox, a status
 * label, the order number, an item count and the total. Each time a row is bound, the nested
 * RecyclerView gets a new linear layout manager and a new OrderListAdapter. Selection is stored on
 * each OrderBean through setSelect, so the checked state survives recycling. The adapter-wide
 * state field, set by the owner before a refresh, decides whether the checkboxes show. Taps on
 * btn_detail reach the owner through the child-click mechanism.
 */
package com.velvilin.library_user.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.library_user.R;
import com.velvilin.library_user.bean.OrderBean;
import com.velvilin.library_user.bean.OrderListBean;

import java.util.List;

public class JuniorDaiFaOrderAdapter extends BaseAdapter<OrderBean> {
    /**
     * Adapter-wide mode read by convert. Only the value 1 shows the selection checkboxes.
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public JuniorDaiFaOrderAdapter( int layoutResId, List<OrderBean> data) {
        super(layoutResId, data);
        // Registers btn_detail so that clicks on it go to the adapter's child-click listener along
        // with the row position.
        addChildClickViewIds(R.id.btn_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        super.convert(helper, item);
        RecyclerView rv_order_list = (RecyclerView) helper.getView(R.id.rv_order_list);
        rv_order_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The goods list is handed straight to the inner adapter, and its size is the item count
        // shown further down.
        List<OrderListBean> goodsList = item.getGoodsList();
        OrderListAdapter orderListAdapter = new OrderListAdapter(R.layout.user_item_order_list, goodsList);
        rv_order_list.setAdapter(orderListAdapter);
        CheckBox cb_select = (CheckBox) helper.getView(R.id.cb_select);
        // drop the listener of a recycled row so it does not update the previous item
        cb_select.setOnCheckedChangeListener(null);
        cb_select.setChecked(item.isSelect());
        // Writes the user's choice back to the bound item, so reading isSelect across the data
        // list gives the current selection.
        cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               item.setSelect(isChecked);
            }
        });
        if (item.getState()==0){
            cb_select.setVisibility(View.VISIBLE);
        }else {
            cb_select.setVisibility(View.GONE);
        }
        // This check runs after the one on the order's own state, so it decides the result. With
        // state 1 every row shows its checkbox, and with any other value no row does.
        if (state==1){        cb_select.setVisibility(View.VISIBLE);
        }else {
            cb_select.setVisibility(View.GONE);
        }
        String type=null;
        // Order states 0, -1, 2, 7 and 8 map to pending review, review rejected, awaiting
        // shipment, awaiting receipt and completed. Any other state leaves type null.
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
        // The warning flag outranks the exception flag, and both replace the state label. A warned
        // order reads in red. Exceptional and normal orders use the regular colour, which also
        // resets a recycled row that was red.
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
        // The count is the number of goods entries, not the sum of their quantities. Two entries
        // with num 3 and 1 show 共2件.
        helper.setText(R.id.tv_order_num,"共"+item.getGoodsList().size()+"件，合计：");
        helper.setText(R.id.tv_order_money,"¥"+item.getMoney());

    }
}
