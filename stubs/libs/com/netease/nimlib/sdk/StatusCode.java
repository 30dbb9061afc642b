// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.StatusCode (no usable build is served): the
// client's online status (INVALID until the SDK is initialised).
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID,
    UNLOGIN,
    LOGINING,
    LOGINED,
    KICKOUT,
    PWD_ERROR
}
