/*
 * Lets the user build a list of goods, shows its item count and computed total, and submits it
 * through the presenter. Goods arrive as GoodsDetailBean events on EventBus after the select card
 * opens the goods list screen. Each event appends one bean to list and refreshes the adapter and
 * both labels. Tapping a row opens a pop-up for that bean, and confirming it refreshes the same
 * views. The commit button sends the stored user's session id and a payload built from list to the
 * presenter.
 */
package com.velvilin.library_user.ui;

import android.os.Bundle;
import android.view.View;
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
import com.velvilin.library_user.contract.PersonalUserContract;
import com.velvilin.library_user.presenter.PersonalUserPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/PersonalUserActivity")
public class PersonalUserActivity extends BaseMvpActivity<PersonalUserPresenter> implements PersonalUserContract.View {

    @BindView(R2.id.register_back)
    ImageView registerBack;

    @BindView(R2.id.cv_select)
    CardView cvSelect;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.tv_money)
    TextView tvMoney;

    private OriginalAdapter adapter;
    /**
     * The adapter is given this same list instance, so adding to it and calling
     * notifyDataSetChanged is how new rows appear.
     */
    private List<GoodsDetailBean> list = new ArrayList<>();

    @Override
    public PersonalUserPresenter getPresenter() {
        return new PersonalUserPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_personal_use;
    }

    @Override
    public void initView() {
        // Registering here lets onEvent receive beans; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        adapter = new OriginalAdapter(R.layout.rests_item_stock_original_list, list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    public void getData() {

    }

    @Override
    public void initLinsenterner() {
        // Uses adapter, so it assumes initView has already created it.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Confirming the pop-up redraws the rows, the count and the total.
                PopUtils.showGoodsPop(mContext, list.get(position), rvList, new PopUtils.Onclick() {
                    @Override
                    public void onQueren(GoodsDetailBean bean) {
                        adapter.notifyDataSetChanged();
                        tvNum.setText("共"+list.size()+"件，合计：");
                        tvMoney.setText(getMoney());
                    }
                });
            }
        });
    }

    /**
     * Runs on the main thread, so updating views here is allowed; every event adds a row, even for
     * goods already in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsDetailBean bean) {
        list.add(bean);
        adapter.notifyDataSetChanged();
        tvNum.setText("共"+list.size()+"件，合计：");
        tvMoney.setText(getMoney());
    }

    /**
     * Sums salePrice × (num × packCount) over every spec of every bean, using BigDecimal for each
     * addition and converting back to double. For example, one item priced 2.5 with specs 2×10 and
     * 1×6 gives 20×2.5 + 6×2.5 = 65.0, shown as ¥65.0. An empty list gives ¥0.0.
     */
    private String getMoney(){
        String money;
        double total=0d;
        for (int i=0;i<list.size();i++){
            GoodsDetailBean bean = list.get(i);
            for (int j=0;j<bean.getSpecList().size();j++){
                GoodsDetailBean.SpecListBean specListBean = bean.getSpecList().get(j);
                int units = specListBean.getNum()*specListBean.getPackCount();
                // The price comes from the goods, not the spec, so all specs of one bean use the
                // same unit price.
                double price = bean.getGoods().getSalePrice();
                total = BigDecimal.valueOf(total).add(BigDecimal.valueOf(units).multiply(BigDecimal.valueOf(price))).doubleValue();
            }
        }
        money = "¥" + total;
       return money;
    }


    @OnClick(R2.id.register_back)
    public void onRegisterBackClicked() {
        finish();
    }

    @OnClick(R2.id.cv_select)
    public void onCvSelectClicked() {
        Bundle bundle = new Bundle();
        // The goods list screen receives this flag, which this screen always sets to false.
        bundle.putBoolean("ISUSER",false);
        startIntent("/user/GoodsListActivity",bundle);
    }

    @OnClick(R2.id.btn_commit)
    public void onViewClicked() {
        // No check is made for an empty list before the request is sent.
        presenter.creatrOwn(CommentUtils.getInstance().getUserBean().getSessionId(), GoodsUtils.getAddStock(list));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
