/*
 * Loads one page of the current user's class list and hands it to the view, with the constructor's
 * type choosing which of three API calls is made. onCreate fires the first request by itself, so
 * type must already be set, and the constructor does set it. Each request goes through
 * handleEverythingResult and then one of two consumers. A response's list goes to setClassList,
 * and an error's message goes to showMessage. A type other than 0, 1 or 2 sends no request and
 * leaves the view untouched.
 */
package com.velvilin.library_translation.presenter;

import android.util.Log;

import com.example.library_comment.bean.ClassListBean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_translation.contract.SoursesContract;
import com.velvilin.library_translation.net.TranslationNetUtils;

import io.reactivex.functions.Consumer;

public class SoursesPresenter extends BasePresenter<SoursesContract.View>  implements SoursesContract.Presnter {

    /**
     * Fixed at construction and never changed, so one presenter instance always queries the same
     * endpoint.
     */
    private int type;

    @Override
    public void onCreate() {
        super.onCreate();
        // The session id is read from the CommentUtils singleton when the presenter is created,
        // and the first load asks for page 1 with 10 items.
        getClass(CommentUtils.getInstance().getUserBean().getSessionId(), 1, 10);
    }

    public SoursesPresenter(int type) {
        this.type = type;
    }


    /**
     * The paging arguments are passed straight to the API, and the presenter stores no page state,
     * so a caller wanting a later page must track the page number itself.
     */
    public void getClass(String sessionId, int currentPage, int pageSize) {
        if (type == 0) {
            Log.d("我执行了", String.valueOf(type));
            //已购买的
            TranslationNetUtils.getMallApi().myClass(sessionId, currentPage, pageSize)
                    .compose(this.handleEverythingResult())
                    .subscribe(new Consumer<BaseAppEntity<ClassListBean>>() {
                        @Override
                        public void accept(BaseAppEntity<ClassListBean> result) throws Exception {
                            // Only the list inside the response's data reaches the view; any other
                            // fields of the response are dropped.
                            getView().setClassList(result.getData().getList());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Only the throwable's message string reaches the view, so an
                            // exception with no message is shown as null.
                            getView().showMessage(throwable.getMessage());
                        }
                    });
        } else if (type == 1) {
            Log.d("我执行了", String.valueOf(type));
            //订阅的
            TranslationNetUtils.getMallApi().mySubscribe(sessionId, currentPage, pageSize, -1)
                    .compose(this.handleEverythingResult())
                    .subscribe(new Consumer<BaseAppEntity<ClassListBean>>() {
                        @Override
                        public void accept(BaseAppEntity<ClassListBean> result) throws Exception {
                            getView().setClassList(result.getData().getList());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(throwable.getMessage());
                        }
                    });
        } else if (type == 2) {
            Log.d("我执行了", String.valueOf(type));
            //取消订阅的
            TranslationNetUtils.getMallApi().mySubscribeCancel(sessionId, currentPage, pageSize, 2)
                    .compose(this.handleEverythingResult())
                    .subscribe(new Consumer<BaseAppEntity<ClassListBean>>() {
                        @Override
                        public void accept(BaseAppEntity<ClassListBean> result) throws Exception {
                            getView().setClassList(result.getData().getList());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMessage(throwable.getMessage());
                        }
                    });
        }
    }
}
