/*
 * Shows one article's HTML body in a WebView. The type set through the constructor or setType
 * picks which article list the presenter fetches. The first returned item's content is wrapped in
 * a page shell and rendered. getData starts the request with the stored session and the presenter
 * answers through setArticleList, so the type must be set before getData runs.
 */
package com.velvilin.library_home.ui.fragment;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.adapter.CommpayAdapter;
import com.velvilin.library_home.bean.NewsBean;
import com.velvilin.library_home.contract.CompanyProfileContact;
import com.velvilin.library_home.presenter.CompanyProfilePresenter;

import java.util.ArrayList;
import java.util.List;

public class CommpayProfileFrgament extends BaseMvpFragment<CompanyProfilePresenter> implements CompanyProfileContact.View {
    @BindView(R2.id.rv_commpay)
    RecyclerView rvCommpay;

    private CommpayAdapter adapter;
    private List<NewsBean> commpayBeans = new ArrayList<>();
    /**
     * Article category passed to the presenter; it stays 0 if the no-argument constructor is used
     * and setType is never called.
     */
    private int type;

    @BindView(R2.id.iv_img)
    ImageView iv_img;
    @BindView(R2.id.webview)
    WebView webview;

    public CommpayProfileFrgament() {
    }

    public CommpayProfileFrgament(int type) {
        this.type = type;
    }

    @Override
    public CompanyProfilePresenter getPresenter() {
        return new CompanyProfilePresenter();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_commpay_profile;
    }

    @Override
    public void initView() {
        rvCommpay.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the field list itself, so whatever commpayBeans holds is what the
        // list shows.
        adapter = new CommpayAdapter(commpayBeans);
        rvCommpay.setAdapter(adapter);
    }

    @Override
    public void initLinsenterner() {
    }

    @Override
    public void getData() {
        presenter.getArticleList(CommentUtils.getInstance().getUserBean().getSessionId(), 0, type);
    }

    @Override
    public void setArticleList(List<NewsBean> newsBeans) {
        commpayBeans.clear();
        // A null or empty result returns right after the clear and leaves whatever the WebView
        // already shows; otherwise only element 0 is rendered and the rest are ignored.
        if (newsBeans == null || newsBeans.size() == 0) return;
        webview.loadDataWithBaseURL(null, getHtmlData(newsBeans.get(0).getContent()), "text/html", "utf-8", null);
    }

    //拼装html文本
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fixes the page to device width with zoom off, and the style makes each
        // image fill the width with its height scaled and removes default margins.
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>"
                + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
