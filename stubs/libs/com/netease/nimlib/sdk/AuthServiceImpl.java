// Part of the stand-in for the NetEase IM SDK (no usable build is served): AuthService and
// AuthServiceObserver over NimCloud.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

final class AuthServiceImpl implements AuthService, AuthServiceObserver {

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return NimCloud.login(info);
    }

    @Override
    public void logout() {
        NimCloud.logout();
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NimCloud.observeOnlineStatus(observer, register);
    }
}
