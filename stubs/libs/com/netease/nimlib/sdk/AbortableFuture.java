// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.AbortableFuture (no usable build is served):
// the future that AuthService.login returns.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
}
