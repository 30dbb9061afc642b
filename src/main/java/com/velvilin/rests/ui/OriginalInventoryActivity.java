/*
 * Builds a list of goods for an original stock entry and submits it. The list starts from a
 * serialized CheckAddBean in the intent extras, with each spec's num set to its stock, and grows
 * by GoodsDetailBean events posted on the default EventBus. Tapping a row opens a goods popup and
 * redraws the list once it is confirmed. Save converts the whole list with GoodsUtils.getAddStock
 * and sends it to presenter.addStock. The activity registers with EventBus in initView and
 * unregisters in onDestroy.
 */
package com.velvilin.rests.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.velvilin.library_rests.R;
import com.velvilin.library_rests.R2;
import com.velvilin.rests.bean.CheckAddBean;
import com.velvilin.rests.contract.OriginalInventoryContact;
import com.velvilin.rests.presenter.OriginalInventoryPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/rests/OriginalInventoryActivity")
public class OriginalInventoryActivity extends BaseMvpActivity<OriginalInventoryPresenter> implements OriginalInventoryContact.View {

    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @BindView(R2.id.rv_tabbar)
    ConstraintLayout rvTabbar;
    @BindView(R2.id.ll_add)
    LinearLayout llAdd;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    private OriginalAdapter adapter;
    /**
     * The adapter reads this same list, so getData, event and the popup all work on one shared
     * instance.
     */
    private List<GoodsDetailBean> list = new ArrayList<>();

    @Override
    public OriginalInventoryPresenter getPresenter() {
        return new OriginalInventoryPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_original_inventory;
    }


    @Override
    public void initView() {
        // Registration here pairs with unregister in onDestroy; EventBus needs a @Subscribe method
        // in the class, which event provides.
        EventBus.getDefault().register(this);

        adapter = new OriginalAdapter(R.layout.rests_item_stock_original_list, list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

    }

    @Override
    public void initLinsenterner() {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                GoodsDetailBean goodsDetailBean = list.get(position);
                // The popup is anchored to rvList; on confirmation only a redraw follows and the
                // list itself is not changed, so any edit must already be on the bean the list
                // holds.
                PopUtils.showGoodsPop(mContext, goodsDetailBean, rvList, new PopUtils.Onclick() {
                    @Override
                    public void onQueren(GoodsDetailBean item) {

                        // adapter here is the onItemClick parameter, which is the adapter whose
                        // row was tapped.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });


    }

    @Override
    public void getData() {
        // If the intent has no extras, bundle is null and getSerializable throws.
        Bundle bundle = getIntent().getExtras();
        CheckAddBean checkAddBean = (CheckAddBean) bundle.getSerializable("CHECKADDBEAN");
        // A missing CHECKADDBEAN key yields null, and then the list simply starts empty.
        if (null != checkAddBean) {

            // Start every spec's quantity at its current stock
            for (int j = 0; j < checkAddBean.getList().size(); j++) {
                // Goods without a spec list are kept but skip the presetting.
                if (null != checkAddBean.getList().get(j).getSpecList()) {

                    for (int i = 0; i < checkAddBean.getList().get(j).getSpecList().size(); i++) {
                        // Example: a spec with stock 5 starts with num 5, so saving untouched rows
                        // sends their current stock.
                        checkAddBean.getList().get(j).getSpecList().get(i).setNum(checkAddBean.getList().get(j).getSpecList().get(i).getStock());
                    }
                }

            }

            list.addAll(checkAddBean.getList());

        }

    }

    @Subscribe
    public void event(GoodsDetailBean goodsListBean) {

        // Each event appends one row with no duplicate check, so the same goods posted twice
        // appears twice.
        list.add(goodsListBean);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R2.id.register_back, R2.id.tv_save,R2.id.ll_add})
    public void onViewClicked(View view) {
        // One handler serves three views; the view's id picks the action.
        int Id = view.getId();
        if (Id == R.id.register_back) {
            finish();
        } else if (Id == R.id.tv_save) {

           // The whole list, with any edits made through the popup, is converted only at the
           // moment of saving.
           presenter.addStock(CommentUtils.getInstance().getUserBean().getSessionId(), GoodsUtils.getAddStock(list));
        } else if (Id == R.id.ll_add) {
            // Nothing comes back from this call directly; new rows arrive only through event.
            startIntent("/user/GoodsListActivity");

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching a destroyed activity and lets EventBus
        // drop its reference to it.
        EventBus.getDefault().unregister(this);
    }
}
