/*
 * Shows one news article whose integer id arrives in the "ID" extra. getData stores that id, and
 * initView uses it with the session id to record an interaction and to request the article. The
 * presenter answers through setDetail, which fills the text views and renders the HTML body in a
 * WebView. ButterKnife binds the annotated views in onCreate, after the base class's onCreate.
 */
package com.velvilin.library_home.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.WebViewUtil;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_home.R;
import com.velvilin.library_home.R2;
import com.velvilin.library_home.bean.NewsBean;
import com.velvilin.library_home.contract.NewsDetailContact;
import com.velvilin.library_home.presenter.NewsDetailPresenter;

@Route(path = "/home/NewsDrtailActivity")
public class NewsDrtailActivity extends BaseMvpActivity<NewsDetailPresenter> implements NewsDetailContact.View {
    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_creat_time)
    TextView tvCreatTime;
    @BindView(R2.id.tv_excerpt)
    TextView tvExcerpt;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.tv_content)
    WebView tvContent;

    /**
     * Set from the intent in getData and read by initView; it stays 0 until getData has run.
     */
    private int newsBeanId;

    @Override
    public NewsDetailPresenter getPresenter() {
        return new NewsDetailPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView() {
        presenter.interactionSave(CommentUtils.getInstance().getUserBean().getSessionId(), 5, 1, newsBeanId);
        // The article is requested with the same id and session id, and the result comes back
        // through setDetail.
        presenter.getArticleDetail(CommentUtils.getInstance().getUserBean().getSessionId(), newsBeanId);
    }

    /**
     * 功能：防止网页中部分元素超宽
     */
    private String getHtmlData(String content) {
        // Wraps the body in a page whose viewport equals the device width and zeroes all margins.
        // Images are capped at full width with proportional height, so wide content does not force
        // horizontal scrolling.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head><body>";
        String tail = "</body></html>";

        return head + content + tail;
    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public void getData() {
        newsBeanId = getIntent().getExtras().getInt("ID");
    }

    @OnClick(R2.id.register_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so the views are looked up once the base class has
        // finished its own setup.
        ButterKnife.bind(this);

    }


    @Override
    public void setDetail(NewsBean newsDetailBean) {
        tvCreatTime.setText(newsDetailBean.getCreateTime());
        tvTitle.setText(newsDetailBean.getTitle());
        tvExcerpt.setText(newsDetailBean.getExcerpt());
        // Appending an empty string turns the read count into text, so setText displays it instead
        // of taking it as a resource id.
        tvNum.setText(newsDetailBean.getReadNum() + "");
        // The WebView settings are applied before the HTML is loaded, so the content is rendered
        // with them.
        WebViewUtil.setWebViewSetting(tvContent);
        WebViewUtil.loadHtml(newsDetailBean.getContent(),tvContent);


    }
}
