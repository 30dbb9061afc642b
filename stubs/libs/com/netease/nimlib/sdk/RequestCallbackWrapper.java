// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.RequestCallbackWrapper (no usable build is
// served): one onResult for every outcome; code 200 is success, 1000 an exception.
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    private static final int RES_SUCCESS = 200;
    private static final int RES_EXCEPTION = 1000;

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(RES_SUCCESS, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(RES_EXCEPTION, null, exception);
    }
}
