/*
 * A tab that shows a web page whose address it asks the server for: initView configures the
 * WebView, getData requests the address with the current user's session id, and the presenter
 * answers through loadUrl.
 */
package com.velvilin.library_home.ui.fragment;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.utils.CommentUtils;
import com.example.library_comment.utils.WebViewUtil;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpFragment;
import com.velvilin.library_home.R;
import com.velvilin.library_home.contract.WebContact;
import com.velvilin.library_home.presenter.WebPresenter;

/**
 * The web tab: shows the page whose address data/getApiUrl gives.
 */
@Route(path = "/common/WebFragment")
public class WebFragment extends BaseMvpFragment<WebPresenter> implements WebContact.View {
    private WebView webView;

    @Override
    public WebPresenter getPresenter() {
        return new WebPresenter();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_web;
    }

    @Override
    public void initView() {
        webView = getView().findViewById(R.id.webview);
        WebViewUtil.setWebViewSetting(webView);
    }

    @Override
    public void initLinsenterner() {
    }

    @Override
    public void getData() {
        presenter.getWebUrl(CommentUtils.getInstance().getUserBean().getSessionId());
    }

    @Override
    public void loadUrl(String url) {
        // Called by WebPresenter on success with the address the server returned; it loads into
        // the WebView configured in initView.
        webView.loadUrl(url);
    }
}
