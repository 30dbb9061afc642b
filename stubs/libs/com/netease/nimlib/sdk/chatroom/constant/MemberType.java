// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.chatroom.constant.MemberType (no usable
// build is served): a chat-room member's role.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    CREATOR,
    ADMIN,
    NORMAL,
    GUEST
}
