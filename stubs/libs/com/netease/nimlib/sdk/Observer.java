// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.Observer (no usable build is served): an
// event listener.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
