/*
 * Shows help content and closes on the back button. On load it requests the meta entry keyed
 * "help" from the common API and renders that entry's value as HTML in a WebView. The request
 * subscribes on an io thread, delivers on the main thread, and its subscription is handed to the
 * base class's disposeOnDestroy.
 */
package com.welleren.library_setting.ui;

import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library_comment.bean.MetaBean;
import com.example.library_comment.net.CommonNetUtils;
import com.welleren.library_setting.R;
import com.welleren.library_setting.R2;
import com.welleren.library_setting.contract.FeedBackContact;
import com.welleren.library_setting.presenter.FeedBackPresenter;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/setting/QuestionActivity")
public class QuestionActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContact.View{


    @BindView(R2.id.add_address_back)
    ImageView addAddressBack;
    @BindView(R2.id.webview)
    WebView webview;
    @Override
    public void getData() {
        // Delivery on the main thread is required because the success consumer touches the
        // WebView, which must be used from the UI thread.
        disposeOnDestroy(CommonNetUtils.getCommonApi().getMetaByKey("help")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseAppEntity<MetaBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MetaBean> entity) throws Exception {
                        MetaBean data = entity.getData();
                        // With null base and history URLs the markup is loaded as standalone HTML.
                        // An exception thrown here, for instance from a response without data, is
                        // passed by RxJava to the error consumer below.
                        webview.loadDataWithBaseURL(null,data.getValue(),"text/html",  "utf-8",null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network, parsing and rendering failures all end here and are shown
                        // through showMessage with the throwable's own message.
                        showMessage(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initLinsenterner() {

    }

    @Override
    public FeedBackPresenter getPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    public int getView() {
        return R.layout.activity_question;
    }



    /**
     * Reached through the listener that QuestionActivity_ViewBinding attaches to add_address_back.
     */
    @OnClick(R2.id.add_address_back)
    public void onViewClicked() {
        finishActivity();
    }
}
