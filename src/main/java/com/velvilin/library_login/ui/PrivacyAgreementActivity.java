/*
 * Shows the privacy policy. When data is requested, it fetches the meta entry under the key
 * "privacyPolicy" and renders that entry's value as HTML in the web view. The back icon closes the
 * screen.
 */
package com.velvilin.library_login.ui;

import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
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

@Route(path = "/login/PrivacyAgreementActivity")
public class PrivacyAgreementActivity extends BaseActivity {


    @BindView(R2.id.wv_web)
    WebView wvWeb;
    @BindView(R2.id.register_back)
    ImageView registerBack;

    @Override
    public int getView() {
        return R.layout.activity_privacyagreement;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // which the WebView calls require.
        disposeOnDestroy(CommonNetUtils.getCommonApi().getMetaByKey("privacyPolicy").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<BaseAppEntity<MetaBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MetaBean> baseAppStringEntity) throws Exception {
                        // If getData() returns null, the NullPointerException is passed by RxJava
                        // to the error consumer below instead of crashing.
                        wvWeb.loadDataWithBaseURL(null, baseAppStringEntity.getData().getValue(), "text/html", "utf-8", null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing failures end here and are shown as a message; the
                        // message text may be null.
                        showMessage(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void initLinsenterner() {

    }

    @OnClick(R2.id.register_back)
    public void onViewClicked() {
        // Closing the activity is the only action of the back icon.
        finish();
    }
}
