/*
 * Shows an order to be placed and submits it through ConfirmOrderPresenter. The order is built
 * either from a goods-detail object passed under "GOODSDETAILBEAN" or from cart rows and a total
 * passed under "CARLIST" and "MONEY". The shipping address starts as the one cached in
 * CommentUtils and is replaced whenever an AddressBean arrives over EventBus. The first three
 * picture URLs from the SelectPicUtils picker on rvPay are sent with the order. Which extra
 * arrived decides both how the total is computed and which presenter call submits the order.
 */
package com.velvilin.library_purchase_mall.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.bean.AddressBean;
import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.bean.PicBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.GoodsUtils;
import com.example.library_comment.utils.SelectPicUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_purchase_mall.R;
import com.velvilin.library_purchase_mall.R2;
import com.velvilin.library_purchase_mall.adapter.MallOrderListAdapter;
import com.velvilin.library_purchase_mall.bean.CarBean;
import com.velvilin.library_purchase_mall.contract.ConfirmOrderContact;
import com.velvilin.library_purchase_mall.presenter.ConfirmOrderPresenter;
import com.velvilin.library_purchase_mall.utils.CarUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/ConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseMvpActivity<ConfirmOrderPresenter> implements ConfirmOrderContact.View {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R2.id.rv_pay)
    RecyclerView rvPay;


    private MallOrderListAdapter adapter;
    /**
     * Null until an address is cached or received; submission is refused while it is null.
     */
    private AddressBean addressBean;
    private List<CarBean> carBeanList = new ArrayList<>();
    /**
     * Non-null only when the screen was opened with "GOODSDETAILBEAN"; later steps branch on it.
     */
    private GoodsDetailBean goodsDetailBean;

    @Override
    public ConfirmOrderPresenter getPresenter() {
        return new ConfirmOrderPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        // Registration here is paired with the unregister in onDestroy, so onEvent stops receiving
        // events once the screen is gone.
        EventBus.getDefault().register(this);
        adapter = new MallOrderListAdapter(R.layout.user_item_order_list, carBeanList);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(adapter);

        SelectPicUtils.getInstance().setRecleView(rvPay, this, 3);

        addressBean = CommentUtils.getInstance().getAddressBean();
        if (addressBean != null) {
            // INVISIBLE rather than GONE keeps the add-address prompt's space in the layout.
            tvAddAddress.setVisibility(View.INVISIBLE);
            tvName.setText(addressBean.getName());
            tvPhone.setText(addressBean.getMobile());
            // The full address text is the four parts joined with no separator.
            tvAddress.setText(addressBean.getSheng() + addressBean.getShi() + addressBean.getQu() + addressBean.getAddress());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the picker to refresh each time the screen returns to the foreground.
        SelectPicUtils.getInstance().notifyDta();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to SelectPicUtils after the base class has seen it.
        SelectPicUtils.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getData() {
        // Assumes the intent carries extras; without a bundle, getExtras() returns null and this
        // line throws.
        goodsDetailBean = (GoodsDetailBean) getIntent().getExtras().getSerializable("GOODSDETAILBEAN");
        if (goodsDetailBean != null) {

            for (int i = 0; i < goodsDetailBean.getSpecList().size(); i++) {
                CarBean carBean = new CarBean();
                GoodsDetailBean.SpecListBean specListBean = goodsDetailBean.getSpecList().get(i);
                // Specs with a count of 0 are skipped, so only chosen specs become rows; each kept
                // row copies the goods fields plus the spec's id, price and count.
                if (specListBean.getNum() != 0) {
                    carBean.setDesc(specListBean.getDesc());
                    carBean.setGoodsId(goodsDetailBean.getGoods().getId());
                    carBean.setImage(goodsDetailBean.getGoods().getImage());
                    carBean.setName(goodsDetailBean.getGoods().getName());
                    carBean.setNum(specListBean.getNum());
                    carBean.setPackCount(specListBean.getPackCount());
                    carBean.setGoodsSpecAttributePriceId(specListBean.getId());
                    carBean.setSpecPrice(specListBean.getSpecPrice());
                    carBeanList.add(carBean);
                }
            }
        } else {
            // In the cart path the "CARLIST" extra must be present; otherwise addAll receives null
            // and throws.
            List<CarBean> carBeans = getIntent().getExtras().getParcelableArrayList("CARLIST");
            carBeanList.addAll(carBeans);
        }


        double money = 0.0;
        if (goodsDetailBean != null) {
            for (int i = 0; i < carBeanList.size(); i++) {
                // Each step goes through BigDecimal and back to double; for example, specs 12.5 ×
                // 2 and 3.0 × 1 give 28.0, and no rows give 0.0.
                money = BigDecimal.valueOf(money).add(BigDecimal.valueOf(carBeanList.get(i).getSpecPrice()).multiply(BigDecimal.valueOf(carBeanList.get(i).getNum()))).doubleValue();
            }
            tvMoney.setText(String.valueOf(money));
        } else {
            // The cart path shows the total computed by the previous screen, or "0.0" when that
            // extra is missing.
            tvMoney.setText(getIntent().getExtras().getString("MONEY", "0.0"));
        }
        int num = 0;
        // Counts units, not rows: rows with counts 2 and 1 show 3.
        for (int i = 0; i < carBeanList.size(); i++) {
            num = num + carBeanList.get(i).getNum();
        }
        tvNum.setText(num + "件商品");
    }

    /**
     * Delivered on the main thread, because it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressBean addressBean) {
        this.addressBean = addressBean;
        tvAddAddress.setVisibility(View.INVISIBLE);
        tvName.setText(addressBean.getName());
        tvPhone.setText(addressBean.getMobile());
        tvAddress.setText(addressBean.getSheng() + addressBean.getShi() + addressBean.getQu() + addressBean.getAddress());
    }


    @Override
    public void initLinsenterner() {
    }

    @OnClick({R2.id.iv_back, R2.id.tv_jiesuan, R2.id.iv_select_address})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_jiesuan) {
            // These stay null when fewer pictures were chosen; for example, two pictures fill up1
            // and up2 and leave up3 null.
            String up1 = null;
            String up2 = null;
            String up3 = null;

            try {
                List<PicBean> list = SelectPicUtils.getInstance().getList();
                if (list.size() > 0) {
                    up1 = list.get(0).getUrl();
                }
                if (list.size() > 1) {
                    up2 = list.get(1).getUrl();
                }
                if (list.size() > 2) {
                    up3 = list.get(2).getUrl();
                }
            } catch (Exception e) {
                // Any exception while reading pictures is printed, and the order goes ahead with
                // whatever URLs were set before it.
                e.printStackTrace();
            }

            // The address check comes after the pictures are read and before any request is sent.
            if (addressBean == null) {
                showMessage("请先添加收货地址");
                return;
            }
            // Goods-detail orders are sent through createOrder with GoodsUtils.getAddStock; cart
            // orders are sent through createCart with CarUtils.getCreatCar over all listed rows.
            if (goodsDetailBean != null) {
                presenter.createOrder(CommentUtils.getInstance().getUserBean().getSessionId(), GoodsUtils.getAddStock(goodsDetailBean), addressBean.getId(), up1, up2, up3);
            } else {
                presenter.createCart(CommentUtils.getInstance().getUserBean().getSessionId(), CarUtils.getCreatCar(carBeanList), addressBean.getId(), up1, up2, up3);
            }
        } else if (id == R.id.iv_select_address) {
            startIntent("/setting/MyAddressActivity");
        }
    }

    @OnClick(R2.id.tv_add_address)
    public void onViewClicked() {
        startIntent("/setting/MyAddressActivity");
    }
}
