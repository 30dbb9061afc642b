package com.velvilin.base.ui.mvp.base.presenter;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.net.exception.KRetrofitException;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The screen attaches itself as the view before onCreate and detaches when it is destroyed;
 * requests composed with handleEverythingResult still running then are cancelled, so their
 * subscribers are not called on a screen that is gone.
 */
public class BasePresenter<V extends BaseView> {
    private static final String SUCCESS_CODE = "0";
    private final BehaviorSubject<Boolean> detached = BehaviorSubject.create();
    private V view;

    @SuppressWarnings("unchecked")
    public void attachView(BaseView view) {
        this.view = (V) view;
    }

    public void detachView() {
        detached.onNext(true);
        view = null;
    }

    /**
     * Null once the screen is destroyed.
     */
    protected V getView() {
        return view;
    }

    /**
     * Runs once, right after the view is attached.
     */
    public void onCreate() {
    }

    /**
     * Runs each time the screen resumes.
     */
    public void onResume() {
    }

    /**
     * Same as handleEverythingResult(true).
     */
    public <T> ObservableTransformer<T, T> handleEverythingResult() {
        return handleEverythingResult(true);
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread. A BaseAppEntity whose
     * code is not success is delivered as an error instead: a KRetrofitException carrying the
     * entity, whose getMessage() is the server's message. With showLoading the view's loading
     * dialog is shown until the request ends.
     */
    public <T> ObservableTransformer<T, T> handleEverythingResult(boolean showLoading) {
        return upstream -> {
            Observable<T> observable = upstream
                    .map(this::checkCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (showLoading) {
                observable = observable
                        .doOnSubscribe(disposable -> {
                            if (view != null) {
                                view.showLoadingDialog();
                            }
                        })
                        .doFinally(() -> {
                            if (view != null) {
                                view.hideLoadingDialog();
                            }
                        });
            }
            return observable.takeUntil(detached);
        };
    }

    private <T> T checkCode(T result) throws KRetrofitException {
        if (result instanceof BaseAppEntity) {
            BaseAppEntity<?> entity = (BaseAppEntity<?>) result;
            if (!SUCCESS_CODE.equals(entity.getCode())) {
                throw new KRetrofitException(entity);
            }
        }
        return result;
    }
}
