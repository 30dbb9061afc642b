/*
 * Lists recommended goods and lets the user pick one. getData reads an optional ISUSER flag and
 * requests the first batch of goods. Tapping a row fetches that item's detail, and setDetail opens
 * one of two popups depending on the flag. Confirming in either popup posts the chosen
 * GoodsDetailBean on the event bus and closes the screen, so subscribers for that bean type
 * receive the choice.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.adapter.GoodPopAdapter;
import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.bean.MallGoodsBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.PopUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.R2;
import com.velvilin.library_user.adapter.GoodsListAdapter;
import com.velvilin.library_user.contract.GoodsListContract;
import com.velvilin.library_user.presenter.GoodsListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/GoodsListActivity")
public class GoodsListActivity extends BaseMvpActivity<GoodsListPresenter> implements GoodsListContract.View {

    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.rv_goods)
    RecyclerView rvGoods;
    private GoodsListAdapter adapter;
    /**
     * The adapter is built over this list, so a row's position indexes straight into it when a row
     * is tapped.
     */
    private List<MallGoodsBean> goodsListBeanList = new ArrayList<>();
    private GoodsDetailBean goodsDetailBean;
    private List<GoodsDetailBean.SpecListBean> listBeans = new ArrayList<>();
    private GoodPopAdapter goodPopAdapter;
    CustomPopWindow popWindow;
    /**
     * This stays false unless the launch passes ISUSER as true, and it decides which popup
     * setDetail shows.
     */
    private boolean isUser = false;

    @Override
    public int getView() {
        return R.layout.activity_goods_list;
    }

    @Override
    public GoodsListPresenter getPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    public void initLinsenterner() {
        // This needs the adapter created in initView. A null adapter here would throw.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String sessionId = CommentUtils.getInstance().getUserBean().getSessionId();
                // Each tap sends a new detail request. The popup opens only when the response
                // reaches setDetail.
                presenter.goodsDetail(sessionId, goodsListBeanList.get(position).getId());
            }
        });
    }

    @Override
    public void initView() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsListAdapter(R.layout.user_item_goods_list, goodsListBeanList);
        rvGoods.setAdapter(adapter);
    }

    @Override
    public void getData() {
        try {
            // A launch without extras makes getExtras return null. The resulting exception is
            // caught and isUser keeps its false default.
            isUser = getIntent().getExtras().getBoolean("ISUSER", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String sessionId = CommentUtils.getInstance().getUserBean().getSessionId();
        // The goods are requested once with the fixed arguments 1 and 10, and nothing here asks
        // for more.
        presenter.recommendGoodsPage(sessionId,1,10);
    }

    @OnClick(R2.id.register_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setGoodsList(List<MallGoodsBean> list) {
        // New items are appended after the existing ones, so each call extends the list instead of
        // replacing it.
        goodsListBeanList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setDetail(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
        // True shows the user variant of the goods popup and false shows the default one. Both
        // confirm callbacks do the same thing.
        if (isUser)
            PopUtils.showUserGoodsPop(mContext, goodsDetailBean, rvGoods, new PopUtils.Onclick() {
                @Override
                public void onQueren(GoodsDetailBean bean) {
                    // The bean posted is the one the popup passes back. The screen finishes right
                    // after, so this activity never sees the event itself.
                    EventBus.getDefault().post(bean);
                    GoodsListActivity.this.finish();
                }
            });
        else PopUtils.showGoodsPop(mContext, goodsDetailBean, rvGoods, new PopUtils.Onclick() {
            @Override
            public void onQueren(GoodsDetailBean bean) {
                EventBus.getDefault().post(bean);
                GoodsListActivity.this.finish();
            }
        });
    }
}
