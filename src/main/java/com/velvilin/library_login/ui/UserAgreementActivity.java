/*
 * Shows the user agreement. getData requests the meta entry stored under the key userAgreement
 * and, on success, puts the same HTML value into both a text view, parsed as spanned text, and a
 * web view. The request runs on the io scheduler and the result comes back on the Android main
 * thread, where the views can be touched. The back image only finishes the screen.
 */
package com.velvilin.library_login.ui;

import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.library_comment.bean.MetaBean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.ui.BaseActivity;
import com.velvilin.library_login.R;
import com.velvilin.library_login.R2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户协议
 */

@Route(path = "/login/UserAgreementActivity")
public class UserAgreementActivity extends BaseActivity {

    @BindView(R2.id.register_back)
    ImageView registerBack;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.wv_web)
    WebView wvWeb;

    @Override
    public int getView() {
        return R.layout.activity_useragreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        // The subscription is handed to disposeOnDestroy from the base class rather than kept in a
        // field.
        disposeOnDestroy(CommonNetUtils.getCommonApi()
                .getMetaByKey("userAgreement")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseAppEntity<MetaBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MetaBean> response) throws Exception {

                        // An exception thrown here, such as from a null data object, is passed on
                        // to the error consumer below.
                        tvContent.setText(Html.fromHtml(response.getData().getValue()));
                        // Loaded as UTF-8 text/html with a null base URL and a null history URL.
                        wvWeb.loadDataWithBaseURL(null, response.getData().getValue(), "text/html", "utf-8", null);
                    }
                }, new Consumer<Throwable>() {
                    // A failure shows its message, and both views stay as the layout left them.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMessage(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void initLinsenterner() {

    }


    @OnClick(R2.id.register_back)
    public void onViewClicked() {
        finish();
    }
}
