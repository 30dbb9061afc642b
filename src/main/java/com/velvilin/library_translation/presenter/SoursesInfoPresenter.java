/*
 * Backs the lesson detail screen. It loads a lesson's detail, subscribes to, cancels or finishes
 * the lesson, and records interactions through the common service. Detail results reach the view
 * twice, once as the guest list and once as the whole bean. Subscribe and cancel pass false to
 * handleEverythingResult and only change the button text on success. Finishing a lesson shows the
 * server's message and then reloads the detail.
 */
package com.velvilin.library_translation.presenter;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.net.CommonNetUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_translation.bean.PeoPleBean;
import com.velvilin.library_translation.contract.SoursesInfoContract;
import com.velvilin.library_translation.net.TranslationNetUtils;

import io.reactivex.functions.Consumer;

public class SoursesInfoPresenter extends BasePresenter<SoursesInfoContract.View> implements
    SoursesInfoContract.Presnter {

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void getClassDetail(String sessionId, int lessonId) {
    TranslationNetUtils.getMallApi().classDetail(sessionId, lessonId)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<PeoPleBean>>() {
          @Override
          public void accept(BaseAppEntity<PeoPleBean> peoPleBeanBaseAppEntity)
              throws Exception {
            // Both view calls read the same data object: the guest list is set first, then the
            // full detail.
            getView().setClassDetail(peoPleBeanBaseAppEntity.getData().getGuestList());
            getView().setDetail(peoPleBeanBaseAppEntity.getData());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }

  @Override
  public void interactionSave(String sessionId, int id, int type, int state) {
    // The success consumer does nothing, so only a failure reaches the view, through
    // getLocalizedMessage.
    CommonNetUtils.getCommonApi().interactionSave(sessionId, id, type, state)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
          @Override
          public void accept(BaseAppEntity<UserBean> userBeanBaseAppEntity)
              throws Exception {
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getLocalizedMessage());
          }
        });
  }

  public void orderClassS(String sessionId, int lessonId) {
    // No loading dialog. A refused or failed request shows its message and leaves the button as it
    // was.
    TranslationNetUtils.getMallApi()
        .classOrderl(sessionId, lessonId)
        .compose(handleEverythingResult(false))
        .subscribe(new Consumer<BaseAppEntity<PeoPleBean>>() {
          @Override
          public void accept(BaseAppEntity<PeoPleBean> peoPleBeanBaseAppEntity) throws Exception {
            getView().setButon("已订阅");
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }

  public void cancelClassS(String sessionId, int lessonId) {
    // Mirrors orderClassS, using the cancel endpoint and the same false flag. On success the
    // cancel setter gets a fixed label, and failures show their message.
    TranslationNetUtils.getMallApi()
        .classCancel(sessionId, lessonId)
        .compose(handleEverythingResult(false))
        .subscribe(new Consumer<BaseAppEntity<PeoPleBean>>() {
          @Override
          public void accept(BaseAppEntity<PeoPleBean> peoPleBeanBaseAppEntity)
              throws Exception {
            getView().setButtonCancel("已取消");
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());

          }
        });
  }

  public void finishClass(String sessionId, int lessonId) {
    // Uses the default handleEverythingResult, unlike subscribe and cancel.
    TranslationNetUtils.getMallApi().finishClass(sessionId, lessonId)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<PeoPleBean>>() {
          @Override
          public void accept(BaseAppEntity<PeoPleBean> peoPleBeanBaseAppEntity) throws Exception {
            getView().showMessage(peoPleBeanBaseAppEntity.getMessage());
            // The detail is reloaded with the same ids after the message is shown, so the view is
            // refreshed from the server rather than changed locally. The anonymous class can read
            // sessionId and lessonId because they are never reassigned.
            getClassDetail(sessionId, lessonId);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }
}
