/*
 * Shows a retail order being built for one client and submits it. getData reads the client from
 * the launch extras, initView shows the client's name, phone and address and registers for events,
 * and each GoodsDetailBean posted on the EventBus is appended to the shared list. After any change
 * to the list, the row count and the total from getMoney are redrawn. The commit button passes the
 * session id, the client's account id and the list, converted by GoodsUtils, to the presenter.
 */
package com.velvilin.library_user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.adapter.OriginalAdapter;
import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.GoodsUtils;
import com.example.library_comment.utils.PopUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.bean.RetailClientBean;
import com.velvilin.library_user.contract.RetailDeliveryContract;
import com.velvilin.library_user.presenter.RetailDeliveryPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:零售下单
 */
@Route(path = "/user/RetailDeliveryActivity")
public class RetailDeliveryActivity extends BaseMvpActivity<RetailDeliveryPresenter> implements RetailDeliveryContract.View {
    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.cv_select)
    CardView cvSelect;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.btn_commit)
    Button btnCommit;
    /**
     * Client passed in by the launching screen; read once in getData and used for display and on
     * commit.
     */
    private RetailClientBean retailClientBean;
    private OriginalAdapter adapter;
    /**
     * Goods chosen for this order, shared by the adapter, getMoney and the commit call; it only
     * grows through onEvent.
     */
    private List<GoodsDetailBean> list = new ArrayList<>();

    @Override
    public RetailDeliveryPresenter getPresenter() {
        return new RetailDeliveryPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_retail_delivery;
    }

    @Override
    public void initView() {
        // Needs getData to have assigned retailClientBean first, or these calls fail on null.
        tvName.setText(retailClientBean.getRealName());
        tvPhone.setText(retailClientBean.getMobile());
        String Sheng = retailClientBean.getSheng();
        String Shi = retailClientBean.getShi();
        String Qu = retailClientBean.getQu();
        String address = retailClientBean.getAddress();
        // Joins the non-empty address parts with no separator; for example, parts "A", empty, "C"
        // and "D" give "ACD".
        StringBuilder buffer = new StringBuilder();
        if (!TextUtils.isEmpty(Sheng)) {
            buffer.append(Sheng);
        }
        if (!TextUtils.isEmpty(Shi)) {
            buffer.append(Shi);
        }
        if (!TextUtils.isEmpty(Qu)) {
            buffer.append(Qu);
        }
        if (!TextUtils.isEmpty(address)) {
            buffer.append(address);
        }
        tvAddress.setText(buffer);
        // Registration is undone in onDestroy; until then onEvent receives each GoodsDetailBean
        // posted to the default bus.
        EventBus.getDefault().register(this);
        adapter = new OriginalAdapter(R.layout.rests_item_stock_original_list, list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    public void initLinsenterner() {
        // The adapter used inside refers to the callback parameter, which shadows the field. The
        // rows, the count and the total are redrawn with the new quantities.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The popup edits the chosen bean in place, so after confirmation only a redraw is
                // needed.
                PopUtils.showUserGoodsPop(mContext, list.get(position), rvList, new PopUtils.Onclick() {
                    @Override
                    public void onQueren(GoodsDetailBean goodsDetailBean) {
                        adapter.notifyDataSetChanged();
                        // The count is the number of goods rows in the list, not the summed pack
                        // units.
                        tvNum.setText("共" + list.size() + "件，合计：");
                        tvMoney.setText(getMoney());

                    }
                });
            }
        });
    }

    @Override
    public void getData() {
        // Throws if the activity was started without extras.
        Bundle bundle = getIntent().getExtras();
        retailClientBean = (RetailClientBean) bundle.getSerializable("RETAILCLIENTBEAN");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsDetailBean data) {
        list.add(data);
        adapter.notifyDataSetChanged();
        tvNum.setText("共" + list.size() + "件，合计：");
        tvMoney.setText(getMoney());
    }

    /**
     * Sums num times packCount times the goods price over every spec of every bean. For example,
     * one spec with num 2, packCount 6 and price 1.5 gives 12 units and "¥18.0"; an empty list
     * gives "¥0.0".
     */
    private String getMoney() {
        double total = 0;
        for (int i = 0; i < list.size(); i++) {
            GoodsDetailBean bean = list.get(i);
            for (int j = 0; j < bean.getSpecList().size(); j++) {
                GoodsDetailBean.SpecListBean specListBean = bean.getSpecList().get(j);
                // This is an int product; the price is applied afterwards.
                int units = specListBean.getNum() * specListBean.getPackCount();
                double price = bean.getGoods().getPrice();
                // The addition is done in BigDecimal and the total turned back into a double on
                // each step, so it is built up one spec at a time.
                total = BigDecimal.valueOf(total).add(BigDecimal.valueOf(units).multiply(BigDecimal.valueOf(price))).doubleValue();

            }

        }
        return "¥"+total;
    }

    @OnClick({R2.id.register_back, R2.id.cv_select, R2.id.btn_commit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.register_back) {
            finishActivity();
        } else if (id == R.id.cv_select) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ISUSER", true);
            // The ISUSER flag tells the goods list screen that it was opened from this user-side
            // flow; goods picked there reach this screen through onEvent.
            startIntent("/user/GoodsListActivity", bundle);
        } else if (id == R.id.btn_commit) {
            // The result of the request is handled by the presenter; this screen does not change
            // its list here.
            presenter.createResale(CommentUtils.getInstance().getUserBean().getSessionId(),   retailClientBean.getAccountId(),
                    GoodsUtils.getAddStock(list));
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must pair with the registration in initView, so the bus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
