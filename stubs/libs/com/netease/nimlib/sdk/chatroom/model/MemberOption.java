// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.chatroom.model.MemberOption (no usable build
// is served): which member of which room an operation is about.
package com.netease.nimlib.sdk.chatroom.model;

public class MemberOption {
    private final String roomId;
    private final String account;

    public MemberOption(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }
}
