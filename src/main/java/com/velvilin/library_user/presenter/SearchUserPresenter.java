/*
 * Searches users by keyword for the session and gives the result list to the view. An empty result
 * also shows a no-match message, and a failed request shows the error text.
 */
package com.velvilin.library_user.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.bean.RetailClientListBean;
import com.velvilin.library_user.contract.SearchUserContract;
import com.velvilin.library_user.net.UserNetUtils;

import io.reactivex.functions.Consumer;

public class SearchUserPresenter extends BasePresenter<SearchUserContract.View> implements SearchUserContract.Presnter {
    @Override
    public void resaleUser(String sessionId, String keyword) {
        UserNetUtils.getMallApi().resaleUser(sessionId, keyword)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<RetailClientListBean>>() {
                    @Override
                    public void accept(BaseAppEntity<RetailClientListBean> baseAppEntity) throws Exception {
                        // setList is called before the size check, so the view always receives the
                        // new list, even when it has 0 entries, before the no-match message
                        // appears.
                        getView().setList(baseAppEntity.getData().getList());
                        if (baseAppEntity.getData().getList().size()==0){
                            getView().showMessage("未搜索到相关用户");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // setList is not called on failure; only the error text reaches the view.
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
