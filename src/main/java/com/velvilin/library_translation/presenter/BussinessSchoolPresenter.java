/*
 * Loads data for the business-school screen: paged lesson lists from the lesson service,
 * optionally narrowed by type, and advert lists from the common service. Each result list is
 * handed to the view. Every request goes through BasePresenter's handleEverythingResult before its
 * success or error consumer runs. Lesson-list errors are shown to the user as a message, while
 * advert errors are dropped without any view call.
 */
package com.velvilin.library_translation.presenter;

import com.example.library_comment.bean.AdverRespoesBean;
import com.example.library_comment.bean.ClassListBean;
import com.example.library_comment.net.CommonNetUtils;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_translation.contract.BussinessSchoolContact;
import com.velvilin.library_translation.net.TranslationNetUtils;

import io.reactivex.functions.Consumer;

public class BussinessSchoolPresenter extends BasePresenter<BussinessSchoolContact.View> implements
    BussinessSchoolContact.Presnter {


  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void getClassList(String sessionId, int pageNumber, int pageSize) {
    TranslationNetUtils.getMallApi().classList(sessionId, pageNumber, pageSize)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<ClassListBean>>() {
          @Override
          public void accept(BaseAppEntity<ClassListBean> classListBeanBaseAppEntity)
              throws Exception {
            // Only the list inside data is passed on. The same setClassList call is used for every
            // page number requested.
            getView().setClassList(classListBeanBaseAppEntity.getData().getList());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });

  }

  @Override
  public void getAdvertList(int type) {
    // The session id comes from the user stored in CommentUtils rather than from a parameter, so
    // that user bean must exist before this is called.
    CommonNetUtils.getCommonApi()
        .advertList(type, CommentUtils.getInstance().getUserBean().getSessionId())
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<AdverRespoesBean>>() {
          @Override
          public void accept(BaseAppEntity<AdverRespoesBean> adverRespoesBeanBaseAppEntity)
              throws Exception {
            getView().setAdvertList(adverRespoesBeanBaseAppEntity.getData().getList());
          }
        }, new Consumer<Throwable>() {
          // Advert failures are ignored: no message is shown and the view is not called.
          @Override
          public void accept(Throwable throwable) throws Exception {

          }
        });
  }

  public void getNewList(String sessionId, int pageNumber, int pageSize, int type) {
    // Same flow as getClassList, with an added type field sent to narrow the lessons. Results go
    // to the same setClassList, and errors go to the same message path.
    TranslationNetUtils.getMallApi().classListNew(sessionId, pageNumber, pageSize, type)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<ClassListBean>>() {
          @Override
          public void accept(BaseAppEntity<ClassListBean> classListBeanBaseAppEntity)
              throws Exception {
            getView().setClassList(classListBeanBaseAppEntity.getData().getList());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }
}
