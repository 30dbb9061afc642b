// Part of the stand-in for the NetEase IM SDK (no usable build is served): ChatRoomService over NimCloud.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;

import java.util.List;

/**
 * Answers each chat-room call from the in-memory NimCloud rather than the NetEase servers.
 */
final class ChatRoomServiceImpl implements ChatRoomService {

    @Override
    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        return NimCloud.fetchRoomMembers(roomId, accounts);
    }

    @Override
    public InvocationFuture<ChatRoomMember> markChatRoomBlackList(boolean isAdd, MemberOption memberOption) {
        return NimCloud.markBlackList(isAdd, memberOption);
    }

    @Override
    public InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean isAdd, MemberOption memberOption) {
        return NimCloud.markMuted(isAdd, memberOption);
    }
}
