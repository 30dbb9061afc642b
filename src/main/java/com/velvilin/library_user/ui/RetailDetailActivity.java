/*
 * Shows one finished retail order. getData reads the order id from the launch extras and asks the
 * presenter for its details with the session id. The presenter answers through setDetail, which
 * fills the buyer's avatar, name and phone, the order number and time, and the goods list with its
 * item count and money. Only the back icon handles clicks.
 */
package com.velvilin.library_user.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.library_comment.utils.CommentUtils;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.adapter.RetailOrderListAdapter;
import com.velvilin.library_user.bean.OrderListBean;
import com.velvilin.library_user.bean.RetailBean;
import com.velvilin.library_user.contract.RetailDetailContract;
import com.velvilin.library_user.presenter.RetailDetailPresenter;

/**
 * Describe:零售详情
 */
@Route(path = "/user/RetailDetailActivity")
public class RetailDetailActivity extends BaseMvpActivity<RetailDetailPresenter> implements RetailDetailContract.View {
    @BindView(R2.id.register_back)
    ImageView ivBack;
    @BindView(R2.id.iv_pic)
    CircleImageView iv_pic;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_phone)
    TextView tv_phone;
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
        return R.layout.activity_retail_detail;
    }

    @Override
    public void initView() {
        // Only the layout manager is set here; the adapter is created in setDetail once the data
        // arrives.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R2.id.register_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getData() {
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when ORDERID is absent, and that id is then sent unchanged.
        int orderId = extras.getInt("ORDERID");
        presenter.resaleDetail(CommentUtils.getInstance().getUserBean().getSessionId(),orderId);
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void setDetail(RetailBean bean) {
        // The avatar field holds a path that is appended to a fixed host prefix.
        Glide.with(mContext).load("https://images.example/" + bean.getAccount().getAvatar()).into(iv_pic);
        tv_name.setText(bean.getAccount().getNick());
        tv_phone.setText(bean.getAccount().getPhone());
        tv_order_no.setText(bean.getOrderNo());
        tv_time.setText(bean.getCreateTime());
        // A fresh adapter is made on each call, replacing any earlier one.
        RetailOrderListAdapter adapter = new RetailOrderListAdapter(R.layout.user_item_order_list,bean.getGoodsList());
        rv_list.setAdapter(adapter);
        // Adds the num of every goods row; for example, rows with 2 and 3 show "共 5 件，合计：".
        int sum=0;
        for (OrderListBean orderListBean : bean.getGoodsList()) {
            sum+=orderListBean.getNum();
        }
        tv__number.setText("共 "+sum+" 件，合计：");
        // The money is shown as the server sent it, not summed from the rows.
        tv_money.setText("¥"+bean.getMoney());
    }
}
