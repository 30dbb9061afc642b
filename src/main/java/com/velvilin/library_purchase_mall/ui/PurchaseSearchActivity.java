/*
 * Searches mall goods by typed text or by tapping a keyword chip, and shows the results in a
 * vertical list whose items open the goods detail screen. Both search paths call the presenter's
 * searchPage with the user's session id. The presenter answers through setsearchPage, which swaps
 * the list contents and toggles the keyword panel and the empty view. setKeyWord builds the chips
 * from a KeyWordBean.
 */
package com.velvilin.library_purchase_mall.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.bean.MallGoodsBean;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.view.FlowLayout;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_purchase_mall.R;
import com.velvilin.library_purchase_mall.R2;
import com.velvilin.library_purchase_mall.adapter.PurchaseSearchAdapter;
import com.velvilin.library_purchase_mall.bean.KeyWordBean;
import com.velvilin.library_purchase_mall.contract.PurchaseSearchContact;
import com.velvilin.library_purchase_mall.presenter.PurchaseSearchPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/PurchaseSearchActivity")
public class PurchaseSearchActivity extends BaseMvpActivity<PurchaseSearchPresenter> implements PurchaseSearchContact.View {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.history_fll)
    FlowLayout historyFll;
    @BindView(R2.id.ll_resou)
    LinearLayout llResou;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    /**
     * Single list shared with the adapter; setsearchPage changes it in place and the item click
     * reads from it by position.
     */
    private List<MallGoodsBean> mallGoodsBeanList = new ArrayList<>();
    private PurchaseSearchAdapter adapter;
    /**
     * Empty-state view; it is not bound like the others but looked up in initView.
     */
    LinearLayout llEmpty;

    @Override
    public PurchaseSearchPresenter getPresenter() {
        return new PurchaseSearchPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_purchase_search;
    }

    @Override
    public void initView() {
        // initView creates the adapter, so initLinsenterner, which attaches the adapter's click
        // listener, must run after it.
        llEmpty=findViewById(R.id.emptyBg);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PurchaseSearchAdapter(R.layout.purchse_item_search_list, mallGoodsBeanList);
        rvContent.setAdapter(adapter);

    }

    @Override
    public void initLinsenterner() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // GOODSID is the key GoodsDetailActivity reads for the product to load.
                bundle.putInt("GOODSID", mallGoodsBeanList.get(position).getId());
                startIntent("/mall/GoodsDetailActivity", bundle);
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public void setKeyWord(KeyWordBean keyWordBeans) {
        // One chip per keyword; the chips of an earlier call are removed first.
        historyFll.removeAllViews();
        for (int i = 0; i < keyWordBeans.getList().size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.history_item, historyFll, false);
            textView.setText(keyWordBeans.getList().get(i).getName());
            // Copied into a final local so each chip's listener searches for its own keyword.
            final String keyWord = textView.getText().toString();
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same trailing arguments as the search button, so chip searches and
                    // typed searches behave alike.
                    presenter.searchPage(CommentUtils.getInstance().getUserBean().getSessionId(), keyWord, 1, 10, 0);
                }
            });
            historyFll.addView(textView);
        }
    }

    @Override
    public void setsearchPage(List<MallGoodsBean> mallGoodsBeans) {
        // Cleared first so a search never mixes with the previous results.
        mallGoodsBeanList.clear();
        // Null and empty results are treated the same: the keyword panel comes back together with
        // the empty view, while any result hides both.
        if (mallGoodsBeans == null || mallGoodsBeans.size() == 0) {
            llResou.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
            mallGoodsBeanList.addAll(mallGoodsBeans);
            llResou.setVisibility(View.GONE);
        }
        // Needed because the adapter's list was changed in place rather than replaced.
        adapter.notifyDataSetChanged();

    }

    @OnClick({R2.id.iv_back, R2.id.tv_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            // An empty field shows a prompt and sends no request; text made only of spaces still
            // searches.
            if (TextUtils.isEmpty(etSearch.getText())) {
                showMessage("请输入要搜索的内容");
                return;
            }
            presenter.searchPage(CommentUtils.getInstance().getUserBean().getSessionId(), etSearch.getText().toString(), 1, 10, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers of this class to this activity's views.
        ButterKnife.bind(this);
    }
}
