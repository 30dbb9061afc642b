package com.velvilin.base.net.base;

import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.net.exception.KRetrofitException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Splits a request's outcome three ways: success, a reply with an error code (onCodeError gets
 * the reply itself, or onExpireLogin runs when the code is getExpireLoginCode()), and a transport
 * failure (onFailure). It relies on BasePresenter.handleEverythingResult turning error codes into
 * a KRetrofitException that carries the reply.
 */
public abstract class ExBaseObserver<T> implements Observer<T> {

    public abstract String getExpireLoginCode();

    public abstract void onExpireLogin();

    public abstract void onSuccess(T t);

    public abstract void onCodeError(T t);

    public abstract void onFailure(KRetrofitException e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(Throwable e) {
        if (e instanceof KRetrofitException && ((KRetrofitException) e).getEntity() != null) {
            BaseAppEntity<?> entity = ((KRetrofitException) e).getEntity();
            if (entity.getCode() != null && entity.getCode().equals(getExpireLoginCode())) {
                onExpireLogin();
            } else {
                onCodeError((T) entity);
            }
        } else if (e instanceof KRetrofitException) {
            onFailure((KRetrofitException) e);
        } else {
            onFailure(new KRetrofitException(e));
        }
    }

    @Override
    public void onComplete() {
    }
}
