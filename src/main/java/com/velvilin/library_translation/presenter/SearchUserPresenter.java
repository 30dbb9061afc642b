/*
 * Searches for guests by keyword through the lesson service and passes the returned SearchUser
 * list to the view. Errors are shown as a message.
 */
package com.velvilin.library_translation.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_translation.bean.SearchUser;
import com.velvilin.library_translation.contract.SearchUserContract;
import com.velvilin.library_translation.net.TranslationNetUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchUserPresenter extends BasePresenter<SearchUserContract.View> implements
    SearchUserContract.Presnter {

  @Override
  public void searchGuest(String sessionId, String keyword) {
    TranslationNetUtils.getMallApi().searchGuest(sessionId, keyword)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<List<SearchUser>>>() {
          @Override
          public void accept(BaseAppEntity<List<SearchUser>> searchUserBaseAppEntity)
              throws Exception {
            // For this endpoint the data is already the list, so it goes to setList without any
            // getList() unwrapping.
            getView().setList(searchUserBaseAppEntity.getData());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }
}
