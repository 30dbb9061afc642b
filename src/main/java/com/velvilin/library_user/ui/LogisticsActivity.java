/*
 * Lists the logistics packages of one order whose id arrives in the extras under "ORDERID".
 * getData() asks LogistPresenter for the list using the session id. The presenter hands the result
 * back through setList, which refreshes the adapter and two summary texts. Tapping a row opens
 * LogistDetailsActivity with that row's id under "LOGISTID".
 */
package com.velvilin.library_user.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_user.R;
import com.velvilin.library_user.adapter.LogistAdapter;
import com.velvilin.library_user.bean.LogistListRespose;
import com.velvilin.library_user.contract.LogistContract;
import com.velvilin.library_user.presenter.LogistPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/LogisticsActivity")
public class LogisticsActivity extends BaseMvpActivity<LogistPresenter> implements LogistContract.View {

    @BindView(R.id.register_back)
    ImageView registerBack;
    @BindView(R.id.tv_fachu)
    TextView tvFachu;
    @BindView(R.id.tv_logist_baoguo)
    TextView tvLogistBaoguo;
    @BindView(R.id.iv_list)
    RecyclerView ivList;
    private LogistAdapter adapter;
    /**
     * The adapter is given this same list instance, so setList changes its contents in place and
     * the list must never be reassigned.
     */
    private List<LogistListRespose.ListBean> listBeans = new ArrayList<>();

    @Override
    public LogistPresenter getPresenter() {
        return new LogistPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_logist;
    }

    @Override
    public void initView() {
        // initLinsenterner calls a method on this adapter, so initView must run before it.
        adapter = new LogistAdapter(R.layout.user_item_logist, listBeans);
        ivList.setLayoutManager(new LinearLayoutManager(this));
        ivList.setAdapter(adapter);

    }

    @Override
    public void initLinsenterner() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int positions) {
                Bundle bundle = new Bundle();
                // positions indexes listBeans directly, which works because the adapter displays
                // that same list.
                bundle.putInt("LOGISTID", listBeans.get(positions).getId());
                startIntent("/user/LogistDetailsActivity", bundle);
            }
        });
    }

    @Override
    public void getData() {
        // The presenter call passes the session id from the stored user bean together with the
        // order id.
        int id = getIntent().getExtras().getInt("ORDERID");
        presenter.logisticsList(CommentUtils.getInstance().getUserBean().getSessionId(), id);
    }


    @OnClick(R.id.register_back)
    public void onViewClicked() {
        finishActivity();
    }

    /**
     * Counts the entries whose state equals the string "2". For states "1", "2", "2" it returns 2.
     */
    private int getFahuo() {
        int temp = 0;
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getState().equals("2")) {
                temp++;
            }
        }
        return temp;
    }


    @Override
    public void setList(List<LogistListRespose.ListBean> list) {
        // Clear plus addAll replaces the contents while keeping the instance the adapter holds;
        // notifyDataSetChanged then redraws every row.
        listBeans.clear();
        listBeans.addAll(list);
        adapter.notifyDataSetChanged();
        // Both texts are recomputed from the new list. For three packages with two in state "2",
        // the first text shows 2 and the second shows 3.
        tvFachu.setText(getFahuo() + "个包裹已发出");
        tvLogistBaoguo.setText("以下商品被拆成成" + listBeans.size() + "个包裹");

    }

}
