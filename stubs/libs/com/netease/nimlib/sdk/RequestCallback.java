// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.RequestCallback (no usable build is served):
// the outcome of an asynchronous call, delivered on the main thread.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
