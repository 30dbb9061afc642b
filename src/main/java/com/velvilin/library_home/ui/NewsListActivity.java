/*
 * Shows a refreshable list of news items and opens a detail screen for the tapped item. The base
 * refresh activity supplies the refresh layout, the llRoot container and the adapter built by
 * createRecyclerAdapter. initView starts the first load, turns off load-more and prepends a header
 * with a back button. getData here does nothing, and item clicks pass the tapped item's id on to
 * the detail route.
 */
package com.velvilin.library_home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvilin.base.ui.mvp.base.adapter.BaseAdapter;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.adapter.NewsAdapter;
import com.velvilin.library_home.bean.NewsBean;
import com.velvilin.library_home.contract.NewsListContact;
import com.velvilin.library_home.presenter.NewsListPresenter;

import java.util.ArrayList;
import java.util.List;

//新闻列表
@Route(path = "/home/NewsListActivity")
public class NewsListActivity extends BaseRecyclerRefreshActivity<NewsListPresenter>  implements NewsListContact.View {


    /**
     * Handed to the adapter at creation; the click handler later replaces it with the adapter's
     * own list.
     */
    private List<NewsBean> newsBeanList = new ArrayList<>();


    @Override
    public NewsListPresenter getPresenter() {
        return new NewsListPresenter();
    }


    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // Starts the first load through the refresh layout; load-more is then turned off, so the
        // list is not extended from the bottom.
        getRefreshLayout().autoRefresh();
        getRefreshLayout().setEnableLoadMore(false);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_news_list, null);
        ImageView iv_back =  view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // Index 0 puts the inflated header above the list inside llRoot.
        llRoot.addView(view, 0);
    }



    @Override
    public void initLinsenterner() {
        getRecyclerAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                newsBeanList = getRecyclerAdapter().getData();
                Bundle bundle = new Bundle();
                // The detail screen receives the item's id under the key "ID"; tapping position 2
                // sends the id of the third item.
                bundle.putInt("ID", newsBeanList.get(position).getId());
                startIntent("/home/NewsDrtailActivity", bundle);
            }
        });
    }


    @Override
    public BaseAdapter createRecyclerAdapter() {
        return new NewsAdapter(R.layout.home_item_news_list,newsBeanList);
    }



}
