// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.chatroom.model.ChatRoomMember (no usable
// build is served): a snapshot of a member's role and mute state when it was fetched.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

public class ChatRoomMember {
    private final MemberType memberType;
    private final boolean muted;

    public ChatRoomMember(MemberType memberType, boolean muted) {
        this.memberType = memberType;
        this.muted = muted;
    }

    public MemberType getMemberType() {
        return memberType;
    }

    public boolean isMuted() {
        return muted;
    }
}
