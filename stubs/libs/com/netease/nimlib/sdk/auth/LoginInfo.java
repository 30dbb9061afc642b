// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.auth.LoginInfo (no usable build is served):
// an IM account and the token the app's server issued for it.
package com.netease.nimlib.sdk.auth;

public class LoginInfo {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
