// Part of the stand-in for the NetEase IM SDK (no usable build is served): a finished call whose
// outcome goes to the callback on the main thread.
package com.netease.nimlib.sdk;

final class Invocation<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;

    private Invocation(int code, T result) {
        this.code = code;
        this.result = result;
    }

    static <T> Invocation<T> success(T result) {
        return new Invocation<>(NimCloud.RES_SUCCESS, result);
    }

    static <T> Invocation<T> failure(int code) {
        return new Invocation<>(code, null);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        NimCloud.post(new Runnable() {
            @Override
            public void run() {
                if (code == NimCloud.RES_SUCCESS) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }
}
