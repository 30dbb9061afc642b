/*
 * Shows one order's detail. getData reads the order id from the launching intent and asks the
 * presenter for the order, and the presenter answers through setDetail. setDetail fills in the
 * order number and creation time, builds a new list adapter over the order's goods, and shows the
 * summed item quantity and the order's money.
 */
package com.velvilin.library_user.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.adapter.RetailOrderListAdapter;
import com.velvilin.library_user.bean.OrderListBean;
import com.velvilin.library_user.bean.RetailBean;
import com.velvilin.library_user.contract.RetailDetailContract;
import com.velvilin.library_user.presenter.RetailDetailPresenter;

@Route(path = "/user/PersonalUserDetialActivity")
public class PersonalUserDetialActivity extends BaseMvpActivity<RetailDetailPresenter> implements RetailDetailContract.View {
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.tv__number)
    TextView tv__number;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R2.id.tv_time)
    TextView tv_time;

    @Override
    public RetailDetailPresenter getPresenter() {
        return new RetailDetailPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_personal_user_detail;
    }

    @Override
    public void initView() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // Expects an int extra named ORDERID; if the bundle exists but lacks that key, getInt
        // returns 0.
        int orderId = getIntent().getExtras().getInt("ORDERID");
        presenter.resaleDetail(CommentUtils.getInstance().getUserBean().getSessionId(),orderId);
    }

    @Override
    public void initLinsenterner() {

    }

    @OnClick(R2.id.register_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setDetail(RetailBean bean) {
        tv_order_no.setText(bean.getOrderNo());
        tv_time.setText(bean.getCreateTime());
        // A new adapter is created on every call and replaces any earlier one.
        RetailOrderListAdapter adapter = new RetailOrderListAdapter(R.layout.user_item_order_list, bean.getGoodsList());
        rv_list.setAdapter(adapter);
        int count = 0;
        // The count is the total quantity, not the number of rows: two goods with nums 2 and 3
        // show 5.
        for (OrderListBean listBean : bean.getGoodsList()) {
            count = count + listBean.getNum();
        }
        tv__number.setText("共 " + count + " 件，合计：");
        // The money is shown as the order supplies it; it is not recomputed from the goods.
        tv_money.setText("¥" + bean.getMoney());
    }
}
