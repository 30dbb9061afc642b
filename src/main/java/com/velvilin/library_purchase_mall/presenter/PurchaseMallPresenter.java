/*
 * Backs the mall home screen with three independent loads: recommended goods for a label and page,
 * the list of goods categories, and the adverts for a position. Each load pushes its list to the
 * view when it arrives. Failures of the goods and category loads become a message, while advert
 * failures produce nothing. Nothing is loaded in onResume, so the view has to start each request
 * itself.
 */
package com.velvilin.library_purchase_mall.presenter;

import com.example.library_comment.bean.AdverRespoesBean;
import com.example.library_comment.bean.MallMenuResposBean;
import com.example.library_comment.bean.MallResposebean;
import com.example.library_comment.net.CommonNetUtils;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_purchase_mall.contract.PurchaseMallContact;
import com.velvilin.library_purchase_mall.net.MallNetUtils;

import io.reactivex.functions.Consumer;

public class PurchaseMallPresenter extends BasePresenter<PurchaseMallContact.View> implements PurchaseMallContact.Presnter {

    @Override
    public void onResume() {
        // Only the base behaviour runs here; unlike the cart and search presenters, this one
        // reloads no data when the screen resumes.
        super.onResume();
    }

    @Override
    public void pageByLabel(String clientType,int label, int page) {
        // clientType, label and page go to the server unchanged, and only the list inside the
        // response data reaches setGoodsList.
        CommonNetUtils.getCommonApi().recommendGoodsPage( clientType , label, page)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MallResposebean>>() {
                    @Override
                    public void accept(BaseAppEntity<MallResposebean> mallResposebeanBaseAppEntity) throws Exception {
                        getView().setGoodsList(mallResposebeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getTypeList() {
        MallNetUtils.getMallApi().getTypeList().
                compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<MallMenuResposBean>>() {
                    @Override
                    public void accept(BaseAppEntity<MallMenuResposBean> mallMenuResposBeanBaseAppEntity) throws Exception {
                        // When the response carries no data the view is not called at all, so any
                        // categories already shown stay as they are.
                        if (mallMenuResposBeanBaseAppEntity.getData() != null) {
                            getView().setTypeList(mallMenuResposBeanBaseAppEntity.getData().getList());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });

    }

    @Override
    public void getAdvertList(int position) {
        // In this call the advert position comes first and the stored user's session id second.
        CommonNetUtils.getCommonApi().advertList(position,CommentUtils.getInstance().getUserBean().getSessionId())
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<AdverRespoesBean>>() {
                    @Override
                    public void accept(BaseAppEntity<AdverRespoesBean> adverRespoesBeanBaseAppEntity) throws Exception {
                        getView().setAdvertList(adverRespoesBeanBaseAppEntity.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    // An advert failure shows nothing to the user. Still, having an error consumer
                    // at all keeps RxJava from treating the error as unhandled and passing it to
                    // its global error handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

}
