/*
 * Serves the goods screen with two requests to the shared common API rather than the user module's
 * mall API. One fetches a recommended-goods page and the other the detail of one item. Each
 * request is composed with handleEverythingResult before subscribing. On success the view receives
 * either the page's list or the detail object, and on failure it shows the throwable's message.
 * The two requests share no state and can be issued in any order.
 */
package com.velvilin.library_user.presenter;

import com.example.library_comment.bean.GoodsDetailBean;
import com.example.library_comment.bean.MallResposebean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.contract.GoodsListContract;

import io.reactivex.functions.Consumer;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.View> implements GoodsListContract.Presnter {

    @Override
    public void recommendGoodsPage(String sessionId, int page, int pageSize) {
        // always requests the first page of 10 items
        CommonNetUtils.getCommonApi().recommendGoodsPage(sessionId, 1, 10)
                .compose(handleEverythingResult()).subscribe(new Consumer<BaseAppEntity<MallResposebean>>() {
            @Override
            public void accept(BaseAppEntity<MallResposebean> mallResposebeanBaseAppEntity) throws Exception {
                // Only the list inside the response data reaches setGoodsList; other fields of the
                // page wrapper are dropped.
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
    public void goodsDetail(String sessionId, int id) {
        // Looks up a single item by the id passed in and forwards the unwrapped detail bean to
        // setDetail.
        CommonNetUtils.getCommonApi().goodsDetail(sessionId, id).compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<GoodsDetailBean>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsDetailBean> goodsDetailBeanBaseAppEntity) throws Exception {
                        getView().setDetail(goodsDetailBeanBaseAppEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });

    }
}
