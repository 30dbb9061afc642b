/*
 * Stock-shipment screen for one order. getData reads the order detail, a CheckStockBean and the
 * ISGOU flag from the intent extras. It then fills the header views and payment-proof pictures and
 * builds listBeans, which StockEnoughAdapter shows in rv_order_list. On each row, plus and minus
 * keep the quantity between 1 and the row's oldNum, and a select button toggles the row. The first
 * button passes the selected rows as JSON to presenter.offlineStockDeliver, and the second opens
 * the logistics-input route with the order id.
 */
package com.velvilin.library_user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.library_comment.bean.PicBean;
import com.example.library_comment.bean.StockSpecBean;
import com.example.library_comment.utils.CommentUtils;
import com.google.gson.Gson;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.adapter.MaterialListPic2Adapter;
import com.velvilin.library_user.adapter.StockEnoughAdapter;
import com.velvilin.library_user.bean.CheckStockBean;
import com.velvilin.library_user.bean.OrderDetailRespose;
import com.velvilin.library_user.bean.StockGoodListBean;
import com.velvilin.library_user.contract.StockShipmentsContract;
import com.velvilin.library_user.presenter.StockShipmentsPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Registered with ARouter under this path, so other modules open it by route string rather than by
 * class.
 */
@Route(path = "/user/StockShipmentsActivity")
public class StockShipmentsActivity extends BaseMvpActivity<StockShipmentsPresenter> implements StockShipmentsContract.View {


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    /**
     * Built over picBeanList in a three-column grid, so pictures that orderDetail adds to that
     * list appear in it.
     */
    private MaterialListPic2Adapter materialListPicAdapter;
    private List<PicBean> picBeanList = new ArrayList<>();
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.btn_frist)
    Button btnFrist;
    @BindView(R2.id.btn_second)
    Button btnSecond;
    @BindView(R2.id.tv__number)
    TextView tv__number;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.ll_audit_time)
    LinearLayout ll_audit_time;
    @BindView(R2.id.ll_fahuo_time)
    LinearLayout ll_fahuo_time;
    @BindView(R2.id.ll_shouhuo_time)
    LinearLayout ll_shouhuo_time;

    @BindView(R2.id.tv_creat_time)
    TextView tv_creat_time;
    @BindView(R2.id.tv_audit_time)
    TextView tv_audit_time;
    @BindView(R2.id.tv_fahuo_time)
    TextView tv_fahuo_time;
    @BindView(R2.id.tv_shouhuo_time)
    TextView tv_shouhuo_time;


    @BindView(R2.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R2.id.tv_isShow)
    TextView tv_isShow;
    @BindView(R2.id.rv_order_list)
    RecyclerView rv_order_list;
    /**
     * Taken from the extras; both bottom buttons read its id, so they rely on it having been
     * supplied.
     */
    private OrderDetailRespose orderDetailRespose;
    /**
     * Rows shown by stockEnoughAdapter. The click handler edits these items in place and
     * getAddStock reads them, so the adapter and this list must stay the same instance.
     */
    private List<StockGoodListBean> listBeans = new ArrayList<StockGoodListBean>();
    private StockEnoughAdapter stockEnoughAdapter;

    private CheckStockBean stockGoodBean;
    /**
     * Value of the ISGOU extra: it picks which source fills listBeans and is also handed to
     * StockEnoughAdapter.
     */
    private boolean isGou;

    @Override
    public StockShipmentsPresenter getPresenter() {
        return new StockShipmentsPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_stock_shipments;
    }


    @Override
    public void initView() {
        materialListPicAdapter = new MaterialListPic2Adapter(R.layout.comment_item_material_list_pic, picBeanList);
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        rvPic.setAdapter(materialListPicAdapter);
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(stockEnoughAdapter);
    }

    @Override
    public void initLinsenterner() {
        // Handles plus, minus and select taps on one row. Example: with oldNum 5, plus at num 5 is
        // refused and num stays 5; minus at num 1 is refused; in any other case num moves by one.
        stockEnoughAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                StockGoodListBean stockGoodListBean = listBeans.get(position);
                int num = stockGoodListBean.getNum();
                if (id == R.id.iv_add) {
                    // The upper limit is the row's own oldNum, which getData sets from the stock
                    // count.
                    if (num == stockGoodListBean.getOldNum()) {
                        showMessage("数量不能超过库存数量");
                        return;
                    }

                    num += 1;
                } else if (id == R.id.iv_jian) {
                    if (num == 1) {
                        showMessage("数量已是最少");
                        return;
                    }
                    num -= 1;
                }
                // Runs for every child tap; for bt_select num is unchanged, so only the selection
                // flag below actually changes.
                stockGoodListBean.setNum(num);
                if (id == R.id.bt_select) {
                    stockGoodListBean.setSelect(!stockGoodListBean.isSelect());
                }

                // Rebinds only this row, so the new count or selection shows without redrawing the
                // whole list.
                stockEnoughAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            orderDetailRespose = (OrderDetailRespose) bundle.getSerializable("ORDERDETAILRESPOSE");
            stockGoodBean = (CheckStockBean) bundle.getSerializable("CHECKSTOCKBEAN");
            isGou = bundle.getBoolean("ISGOU");
            // Created before listBeans is filled but over the same list, so the rows added below
            // show without a separate data call.
            stockEnoughAdapter = new StockEnoughAdapter(R.layout.order_item_stock_shipments, listBeans, isGou);
            if (orderDetailRespose != null) {
                orderDetail(orderDetailRespose);
            }
            // ISGOU true takes getUnsendGoodsList as it is, leaving num and oldNum as they arrive.
            // False copies each entry's count into both: for example, count 3 starts the row at 3
            // with plus already blocked until minus is pressed.
            if (isGou) {
                if (stockGoodBean != null) {
                    listBeans.addAll(stockGoodBean.getUnsendGoodsList());
                }
            } else {
                for (int i = 0; i < stockGoodBean.getList().size(); i++) {
                    StockGoodListBean goodListBean = stockGoodBean.getList().get(i).getOrderGoods();
                    goodListBean.setOldNum(stockGoodBean.getList().get(i).getCount());
                    goodListBean.setNum(stockGoodBean.getList().get(i).getCount());
                    listBeans.add(goodListBean);
                }
            }

        }
    }


    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R2.id.btn_second)
    public void onBtnSecondClicked() {
        Bundle bundle = new Bundle();
        // Only the order id is passed on, under the key ORDERID.
        bundle.putInt("ORDERID", orderDetailRespose.getId());
        startIntent("/home/InputLogisticsActivity", bundle);

    }

    @OnClick(R2.id.btn_frist)
    public void onFristClicked() {
        // getAddStock returns "[]" when no row is both selected and nonzero; in that case a prompt
        // is shown and no request is made.
        String addStock = getAddStock();
        if ("[]".equals(addStock)) {
            showMessage("请先选择商品");
        } else {
            // Sends the current session id, the order id and the JSON array built from the
            // selected rows.
            presenter.offlineStockDeliver(CommentUtils.getInstance().getUserBean().getSessionId(),
                    orderDetailRespose.getId(), addStock);
        }

    }

    @OnClick(R2.id.tv_isShow)
    public void isShow() {
        if (tv_isShow.getText().toString().equals("收起")) {
            rvPic.setVisibility(View.GONE);
            tv_isShow.setText("展开");

        } else {
            tv_isShow.setText("收起");
            rvPic.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Adds one entry per row that is selected and has a num other than zero. Each entry is Gson's
     * JSON text for a StockSpecBean of goods id, spec price id and num. Because that text is put
     * as a String, the result looks like ["{...}","{...}"], an array of quoted strings rather than
     * nested objects. With no such rows it is "[]".
     */
    public String getAddStock() {
        JSONArray jsonArray = new JSONArray();
        StockSpecBean stockSpecBean;
        Gson gson = new Gson();
        if (listBeans != null) {
            for (int i = 0; i < listBeans.size(); i++) {
                StockGoodListBean stockGoodListBean = listBeans.get(i);
                int num = stockGoodListBean.getNum();
                if (num != 0 && stockGoodListBean.isSelect()) {
                    stockSpecBean = new StockSpecBean(stockGoodListBean.getGoodsId(), stockGoodListBean.getGoodsSpecAttributePriceId(), stockGoodListBean.getNum());
                    jsonArray.put(gson.toJson(stockSpecBean));
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * Sets the button and title labels, then adds up to three non-empty payment proofs to
     * picBeanList, each with type 1. After that it fills the contact and time views.
     */
    public void orderDetail(OrderDetailRespose orderDetailRespons) {
        btnFrist.setText("线下发货");
        btnSecond.setText("上传物流信息");
        tvTitle.setText("库存发货");
        if (orderDetailRespons.getPayproof() != null) {

            if (!(TextUtils.isEmpty(orderDetailRespons.getPayproof().getPayProof1())))
                picBeanList.add(new PicBean(1, orderDetailRespons.getPayproof().getPayProof1()));
            if (!(TextUtils.isEmpty(orderDetailRespons.getPayproof().getPayProof2())))
                picBeanList.add(new PicBean(1, orderDetailRespons.getPayproof().getPayProof2()));
            if (!(TextUtils.isEmpty(orderDetailRespons.getPayproof().getPayProof3())))
                picBeanList.add(new PicBean(1, orderDetailRespons.getPayproof().getPayProof3()));
        }
        tvName.setText(orderDetailRespons.getAddressName());
        tvPhone.setText(orderDetailRespons.getAddressPhone());
        // The address is getSheng, getShi, getQu and getAddress joined with no separator.
        tvAddress.setText(orderDetailRespons.getSheng() + orderDetailRespons.getShi() + orderDetailRespons.getQu() + orderDetailRespons.getAddress());
        // A missing time shows as blank text, and its whole row is hidden by the checks below; the
        // create time has no such check.
        tv_audit_time.setText((TextUtils.isEmpty(orderDetailRespons.getAuditTime()) ? "" : orderDetailRespons.getAuditTime()));
        tv_fahuo_time.setText((TextUtils.isEmpty(orderDetailRespons.getDeliverTime()) ? "" : orderDetailRespons.getDeliverTime()));
        tv_shouhuo_time.setText((TextUtils.isEmpty(orderDetailRespons.getReceivingTime()) ? "" : orderDetailRespons.getReceivingTime()));
        tv_creat_time.setText(orderDetailRespons.getCreateTime());
        if (TextUtils.isEmpty(orderDetailRespons.getDeliverTime())) {
            ll_fahuo_time.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(orderDetailRespons.getReceivingTime())) {
            ll_shouhuo_time.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(orderDetailRespons.getAuditTime())) {
            ll_audit_time.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
