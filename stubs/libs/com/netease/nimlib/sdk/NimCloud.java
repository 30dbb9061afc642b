// Stand-in for the NetEase IM cloud behind the SDK (these machines cannot reach it), kept in memory:
// this client's login and online status, and the chat rooms with their members.
// Login succeeds for any non-empty account and token (only the app's server could check the token).
// In a room, every account that is asked about is a member (GUEST) unless blacklisted; only its
// CREATOR or an ADMIN may mute or blacklist, and not the CREATOR (an ADMIN only as the CREATOR).
// The public methods are what others do to the cloud: the app's server through NetEase's server API
// (create a room, set a member's role) and another device logging in with the same account (kick out).
// Results and status changes reach callbacks and observers on the main thread; each step is logged
// under the tag "NIM".
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NimCloud {
    static final int RES_SUCCESS = 200;
    private static final int RES_PWD_ERROR = 302;
    private static final int RES_FORBIDDEN = 403;
    private static final int RES_NOT_EXIST = 404;
    private static final int RES_NOT_LOGGED_IN = 1000;
    private static final String TAG = "NIM";

    private static LoginInfo autoLogin;
    private static boolean initialised;
    private static StatusCode status = StatusCode.INVALID;
    private static String account;
    private static final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private static final Map<String, Map<String, Member>> rooms = new HashMap<>();
    private static int lastRoomId = 10000;

    private NimCloud() {
    }

    /** The app's server creates a lesson's room (NetEase server API chatroom/create); returns its id. */
    public static synchronized String createChatRoom(String creatorAccount) {
        String roomId = String.valueOf(++lastRoomId);
        Map<String, Member> members = new LinkedHashMap<>();
        members.put(creatorAccount, new Member(MemberType.CREATOR));
        rooms.put(roomId, members);
        Log.i(TAG, "chat room " + roomId + " created by " + creatorAccount);
        return roomId;
    }

    /** The app's server sets a member's role (NetEase server API chatroom/setMemberRole). */
    public static synchronized void setChatRoomMemberRole(String roomId, String memberAccount, MemberType type) {
        Map<String, Member> members = rooms.get(roomId);
        if (members == null) {
            throw new IllegalArgumentException("no chat room " + roomId);
        }
        member(members, memberAccount).type = type;
        Log.i(TAG, "chat room " + roomId + ": " + memberAccount + " is " + type);
    }

    /** The account logs in on another device: this client, if logged in as it, is kicked out. */
    public static synchronized void kickOut(String otherDeviceAccount) {
        if (otherDeviceAccount.equals(account)) {
            Log.i(TAG, "kicked out " + account);
            account = null;
            setStatus(StatusCode.KICKOUT);
        }
    }

    static synchronized void configure(LoginInfo info) {
        autoLogin = info;
        initialised = false;
        status = StatusCode.INVALID;
        account = null;
        statusObservers.clear();
    }

    static synchronized void initialise() {
        if (initialised) {
            return;
        }
        initialised = true;
        setStatus(StatusCode.UNLOGIN);
        if (autoLogin != null) {
            login(autoLogin);
        }
    }

    static synchronized StatusCode getStatus() {
        return status;
    }

    static synchronized Invocation<LoginInfo> login(LoginInfo info) {
        if (!initialised) {
            return Invocation.failure(RES_NOT_LOGGED_IN);
        }
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return Invocation.failure(RES_PWD_ERROR);
        }
        setStatus(StatusCode.LOGINING);
        account = info.getAccount();
        setStatus(StatusCode.LOGINED);
        Log.i(TAG, "login " + account);
        return Invocation.success(info);
    }

    static synchronized void logout() {
        if (account != null) {
            Log.i(TAG, "logout " + account);
            account = null;
        }
        if (initialised) {
            setStatus(StatusCode.UNLOGIN);
        }
    }

    static synchronized void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            statusObservers.add(observer);
        } else {
            statusObservers.remove(observer);
        }
    }

    static synchronized Invocation<List<ChatRoomMember>> fetchRoomMembers(String roomId, List<String> accounts) {
        if (account == null) {
            return Invocation.failure(RES_NOT_LOGGED_IN);
        }
        Map<String, Member> members = rooms.get(roomId);
        if (members == null) {
            return Invocation.failure(RES_NOT_EXIST);
        }
        List<ChatRoomMember> result = new ArrayList<>();
        for (String memberAccount : accounts) {
            Member member = member(members, memberAccount);
            if (!member.blacklisted) {
                result.add(member.snapshot());
            }
        }
        return Invocation.success(result);
    }

    static synchronized Invocation<ChatRoomMember> markMuted(boolean add, MemberOption option) {
        Map<String, Member> members = rooms.get(option.getRoomId());
        int code = checkOperator(members, option.getAccount());
        if (code != RES_SUCCESS) {
            return Invocation.failure(code);
        }
        Member target = member(members, option.getAccount());
        target.muted = add;
        Log.i(TAG, "chat room " + option.getRoomId() + ": " + option.getAccount() + (add ? " muted" : " unmuted") + " by " + account);
        return Invocation.success(target.snapshot());
    }

    static synchronized Invocation<ChatRoomMember> markBlackList(boolean add, MemberOption option) {
        Map<String, Member> members = rooms.get(option.getRoomId());
        int code = checkOperator(members, option.getAccount());
        if (code != RES_SUCCESS) {
            return Invocation.failure(code);
        }
        Member target = member(members, option.getAccount());
        target.blacklisted = add;
        Log.i(TAG, "chat room " + option.getRoomId() + ": " + option.getAccount() + (add ? " blacklisted" : " off the blacklist") + " by " + account);
        return Invocation.success(target.snapshot());
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static int checkOperator(Map<String, Member> members, String targetAccount) {
        if (account == null) {
            return RES_NOT_LOGGED_IN;
        }
        if (members == null) {
            return RES_NOT_EXIST;
        }
        MemberType operator = member(members, account).type;
        MemberType target = member(members, targetAccount).type;
        if (operator != MemberType.CREATOR && operator != MemberType.ADMIN) {
            return RES_FORBIDDEN;
        }
        if (target == MemberType.CREATOR || (target == MemberType.ADMIN && operator != MemberType.CREATOR)) {
            return RES_FORBIDDEN;
        }
        return RES_SUCCESS;
    }

    private static Member member(Map<String, Member> members, String memberAccount) {
        Member member = members.get(memberAccount);
        if (member == null) {
            member = new Member(MemberType.GUEST);
            members.put(memberAccount, member);
        }
        return member;
    }

    private static void setStatus(final StatusCode code) {
        status = code;
        final List<Observer<StatusCode>> observers = new ArrayList<>(statusObservers);
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<StatusCode> observer : observers) {
                    observer.onEvent(code);
                }
            }
        });
    }

    private static final class Member {
        MemberType type;
        boolean muted;
        boolean blacklisted;

        Member(MemberType type) {
            this.type = type;
        }

        ChatRoomMember snapshot() {
            return new ChatRoomMember(type, muted);
        }
    }
}
