/*
 * Backs a paged comment list for one target id, together with actions on its items: deleting a
 * comment, setting a lesson guest and reporting content. Paging state lives in
 * BaseRecyclerRefreshPresenter. onRefresh and onLoadMore read the page number from
 * getCurrentPage() and return either the list or an error message through the RequestCallback they
 * are given. The other actions report straight to the view, either with a message or with the
 * deleted position.
 */
package com.velvilin.library_translation.presenter;

import com.example.library_comment.bean.DiscussListBean;
import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.UserDataBean;
import com.example.library_comment.net.CommonNetUtils;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshPresenter;
import com.velvilin.base.ui.mvp.base.refresh.RequestCallback;
import com.velvilin.library_translation.bean.SearchUser;
import com.velvilin.library_translation.contract.SchollDiscussContract;
import com.velvilin.library_translation.net.TranslationNetUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SchoolDiscussPresenter extends
    BaseRecyclerRefreshPresenter<SchollDiscussContract.View, DiscussListBean.ListBean> implements
    SchollDiscussContract.Presnter {

  /**
   * Target id sent as the ids field of every comment-page request. It is set once in the
   * constructor and not changed here.
   */
  private int ids;

  public SchoolDiscussPresenter(int ids) {
    this.ids = ids;
  }

  @Override
  public void deleteDiscuss(String sessionId, int id, int postion) {
    CommonNetUtils.getCommonApi().deleteDiscuss(sessionId, id)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<UserDataBean>>() {
          @Override
          public void accept(BaseAppEntity<UserDataBean> userDataBeanBaseAppEntity)
              throws Exception {
            // The position from the caller is handed back to the view unchanged. The response data
            // is not read.
            getView().deleteSuccess(postion);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }

  /**
   * Refresh and load-more send the same request with page size 10 and type 6; they differ only
   * through getCurrentPage(). A failure goes to the callback's onFail.
   */
  @Override
  public void onRefresh(final RequestCallback<DiscussListBean.ListBean> callback) {
    // 分页请求评论数据
    TranslationNetUtils.getMallApi()
        .getCommet(getCurrentPage(), 10, 6, ids,
            CommentUtils.getInstance().getUserBean().getId())
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<DiscussListBean>>() {
          @Override
          public void accept(BaseAppEntity<DiscussListBean> discussListBeanBaseAppEntity)
              throws Exception {
            // Only the list part of the response is forwarded to the callback.
            callback.onSuccess(discussListBeanBaseAppEntity.getData().getList());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            callback.onFail(throwable.getMessage());
          }
        });
  }

  /**
   * Both paging methods also send the stored user's id as accountId, so a user bean must be
   * present in CommentUtils. The page size 10 and type 6 are written separately in each method, so
   * a change must be made in both places.
   */
  @Override
  public void onLoadMore(final RequestCallback<DiscussListBean.ListBean> callback) {
    // 分页请求更多评论数据
    TranslationNetUtils.getMallApi()
        .getCommet(getCurrentPage(), 10, 6, ids,
            CommentUtils.getInstance().getUserBean().getId())
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<DiscussListBean>>() {
          @Override
          public void accept(BaseAppEntity<DiscussListBean> discussListBeanBaseAppEntity)
              throws Exception {
            callback.onSuccess(discussListBeanBaseAppEntity.getData().getList());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            callback.onFail(throwable.getMessage());
          }
        });
  }

  @Override
  public void setGuest(String sessionId, int lessonId, int accountId) {
    TranslationNetUtils.getMallApi().setGuest(sessionId, lessonId, accountId)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<List<SearchUser>>>() {
          @Override
          public void accept(BaseAppEntity<List<SearchUser>> searchUserBaseAppEntity)
              throws Exception {
            // Success shows a fixed text, and the returned guest list is ignored.
            getView().showMessage("设置成功");
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            getView().showMessage(throwable.getMessage());
          }
        });
  }

  @Override
  public void reportSave(String sessionId, final int id, int type, String content) {
    // The report type sent is fixed at 5, and the type argument is not used in the request.
    CommonNetUtils.getCommonApi()
        .reportSave(sessionId, id, 5, content)
        .compose(handleEverythingResult())
        .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
          @Override
          public void accept(BaseAppEntity<UserBean> userBeanBaseAppEntity)
              throws Exception {
            // Success shows the server's desc text rather than its message.
            getView().showMessage(userBeanBaseAppEntity.getDesc());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Failures here use getLocalizedMessage, while most other handlers in this presenter
            // use getMessage.
            getView().showMessage(throwable.getLocalizedMessage());
          }
        });
  }
}
