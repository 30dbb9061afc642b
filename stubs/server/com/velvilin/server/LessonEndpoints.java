// Stands in for the app's backend (the replacement server in stubs/server): the business school's
// lessons (live classes with an IM chat room each), their subscriptions and guests, and the
// comments and reports of any type (lesson discussions, brand posts).
package com.velvilin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LessonEndpoints {
    /** Comment type of a lesson's discussion. */
    static final int LESSON = 6;
    /** Report type of a comment. */
    static final int REPORT_COMMENT = 5;
    static final int NOT_STARTED = 0;
    static final int LIVE = 1;
    static final int ENDED = 2;
    private static final DateTimeFormatter START = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * A lesson. Scope 0 is open to everyone, 1 to the creator's team; levelId, when not 0, to the
     * dealers of that level. It is live from its start time until its creator ends it.
     */
    private static final class Lesson {
        int id;
        int creatorId;
        String roomId;
        String name;
        String startTime;
        int scope;
        int levelId;
        /** 1 when entering takes the password (the form sends 1 when one is typed). */
        int isEnter;
        String password;
        String remark;
        int type;
        String image;
        boolean finished;
        final Set<Integer> guests = new LinkedHashSet<>();
        final Set<Integer> subscribers = new LinkedHashSet<>();
        final Set<Integer> viewers = new LinkedHashSet<>();
    }

    private final Store store;
    private final Map<Integer, Lesson> lessons = new LinkedHashMap<>();
    private int nextLessonId = 1;

    LessonEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("lesson/page", this::page);
        routes.put("lesson/myLesson", this::myLessons);
        routes.put("lesson/mySubscribe", this::mySubscriptions);
        routes.put("lesson/detail", this::detail);
        routes.put("lesson/subscribe", this::subscribe);
        routes.put("lesson/cancel", this::cancel);
        routes.put("lesson/create", this::create);
        routes.put("lesson/update", this::update);
        routes.put("lesson/finish", this::finish);
        routes.put("lesson/searchGuest", this::searchGuest);
        routes.put("lesson/setGuest", this::setGuest);
        routes.put("lesson/setMenber", this::setMember);
        routes.put("comment/page", this::commentPage);
        routes.put("comment/send", this::sendComment);
        routes.put("comment/sendToAccount", this::replyComment);
        routes.put("comment/delete", this::deleteComment);
        routes.put("report/save", this::report);
    }

    /** ClassListBean: the lessons the caller may see, newest first; type (0..3) filters. */
    private Reply page(Call call) {
        Account account = call.account();
        int type = call.intParam("type", -1);
        List<Lesson> found = new ArrayList<>();
        for (Lesson lesson : newestFirst()) {
            if (visible(lesson, account) && (type < 0 || lesson.type == type)) {
                found.add(lesson);
            }
        }
        return Reply.ok(rows(found, account, call));
    }

    /** ClassListBean: the lessons the caller created. */
    private Reply myLessons(Call call) {
        Account account = call.account();
        List<Lesson> found = new ArrayList<>();
        for (Lesson lesson : newestFirst()) {
            if (lesson.creatorId == account.id) {
                found.add(lesson);
            }
        }
        return Reply.ok(rows(found, account, call));
    }

    /** ClassListBean: the caller's subscriptions; state 2 the ended lessons, -1 the others. */
    private Reply mySubscriptions(Call call) {
        Account account = call.account();
        boolean ended = call.intParam("state", -1) == ENDED;
        List<Lesson> found = new ArrayList<>();
        for (Lesson lesson : newestFirst()) {
            if (lesson.subscribers.contains(account.id) && (state(lesson) == ENDED) == ended) {
                found.add(lesson);
            }
        }
        return Reply.ok(rows(found, account, call));
    }

    /**
     * PeoPleBean: the lesson with its host (isAdmin 0) and guests (isAdmin 1); the password only
     * for its creator and guests. Each account that opens it counts once in watchNum.
     */
    private Reply detail(Call call) {
        Account account = call.account();
        Lesson lesson = visibleLesson(call, account);
        lesson.viewers.add(account.id);
        JsonObject data = row(lesson, account);
        data.addProperty("scope", lesson.scope);
        data.addProperty("type", lesson.type);
        data.addProperty("levelId", lesson.levelId);
        data.addProperty("isEnter", lesson.isEnter);
        data.addProperty("password", moderates(lesson, account.id) ? lesson.password : "");
        data.addProperty("accountId", lesson.creatorId);
        data.addProperty("roomId", lesson.roomId);
        JsonArray guests = new JsonArray();
        guests.add(guest(lesson.creatorId, 0));
        for (int guestId : lesson.guests) {
            guests.add(guest(guestId, 1));
        }
        data.add("guestList", guests);
        return Reply.ok(data);
    }

    private Reply subscribe(Call call) {
        Account account = call.account();
        Lesson lesson = visibleLesson(call, account);
        if (state(lesson) == ENDED) {
            throw new ApiException("课程已结束");
        }
        lesson.subscribers.add(account.id);
        return Reply.ok(null, "订阅成功");
    }

    private Reply cancel(Call call) {
        Account account = call.account();
        Lesson lesson = lesson(call);
        if (!lesson.subscribers.remove(account.id)) {
            throw new ApiException("尚未订阅该课程");
        }
        return Reply.ok(null, "已取消订阅");
    }

    /** Creates the lesson and its chat room: the creator is the room's CREATOR, guests ADMIN. */
    private Reply create(Call call) {
        Account account = call.account();
        if (account.isTution == 1) {
            throw new ApiException("无权限");
        }
        if (call.file("image") == null) {
            throw new ApiException("封面不能为空");
        }
        Lesson lesson = new Lesson();
        lesson.creatorId = account.id;
        fill(lesson, call);
        lesson.image = call.file("image");
        lesson.id = nextLessonId++;
        lesson.roomId = NimCloud.createChatRoom(String.valueOf(account.id));
        setGuests(lesson, guestIds(call, lesson));
        lessons.put(lesson.id, lesson);
        return Reply.ok(null, "创建成功");
    }

    /** Only the creator edits; the guests become those of userIds, a text image keeps the cover. */
    private Reply update(Call call) {
        Lesson lesson = ownLesson(call);
        if (state(lesson) == ENDED) {
            throw new ApiException("课程已结束");
        }
        fill(lesson, call);
        if (call.file("image") != null) {
            lesson.image = call.file("image");
        }
        setGuests(lesson, guestIds(call, lesson));
        return Reply.ok(null, "修改成功");
    }

    private Reply finish(Call call) {
        Lesson lesson = ownLesson(call);
        if (lesson.finished) {
            throw new ApiException("课程已结束");
        }
        lesson.finished = true;
        return Reply.ok(null, "课程已结束");
    }

    /** List of SearchUser {id, nick, avatar, mobile}: other accounts whose nick or mobile matches. */
    private Reply searchGuest(Call call) {
        Account account = call.account();
        String keyword = call.required("keyword", "搜索内容不能为空");
        JsonArray list = new JsonArray();
        for (Account a : store.accounts.values()) {
            if (a.id != account.id && a.state == Account.STATE_NORMAL
                    && (contains(a.nick, keyword) || contains(a.mobile, keyword))) {
                list.add(searchUser(a));
            }
        }
        return Reply.ok(list);
    }

    /** The lesson's creator or a guest makes an account a guest (the room's ADMIN). */
    private Reply setGuest(Call call) {
        Lesson lesson = moderatedLesson(call);
        Account guest = account(call.intParam("accountId", 0));
        if (moderates(lesson, guest.id)) {
            throw new ApiException("该用户已是嘉宾");
        }
        lesson.guests.add(guest.id);
        NimCloud.setChatRoomMemberRole(lesson.roomId, String.valueOf(guest.id), MemberType.ADMIN);
        JsonArray list = new JsonArray();
        for (int guestId : lesson.guests) {
            list.add(searchUser(store.accounts.get(guestId)));
        }
        return Reply.ok(list);
    }

    /** After an unmute: the account, unless host or guest, becomes a fixed member (NORMAL). */
    private Reply setMember(Call call) {
        Lesson lesson = moderatedLesson(call);
        Account member = account(call.intParam("accountId", 0));
        if (!moderates(lesson, member.id)) {
            NimCloud.setChatRoomMemberRole(lesson.roomId, String.valueOf(member.id), MemberType.NORMAL);
        }
        return Reply.ok(null);
    }

    /** DiscussListBean: the comments on (type, ids), newest first, each with the one it answers. */
    private Reply commentPage(Call call) {
        int type = call.intParam("type", -1);
        int ids = call.intParam("ids", -1);
        List<Store.Comment> found = new ArrayList<>();
        for (int i = store.comments.size() - 1; i >= 0; i--) {
            Store.Comment c = store.comments.get(i);
            if (c.type == type && c.ids == ids) {
                found.add(c);
            }
        }
        JsonArray list = new JsonArray();
        for (Store.Comment c : call.page(found, 10)) {
            JsonObject row = comment(c);
            Store.Comment parent = comment(c.parentId);
            if (parent != null) {
                JsonObject p = new JsonObject();
                p.addProperty("nick", store.accounts.get(parent.accountId).nick);
                p.addProperty("content", parent.content);
                row.add("parentComment", p);
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** SendDiscuss {id, accountId, content, createTime}: the stored comment. */
    private Reply sendComment(Call call) {
        return Reply.ok(comment(newComment(call, 0)), "评论成功");
    }

    /** A reply to the comment commentId, on the same item. */
    private Reply replyComment(Call call) {
        Store.Comment parent = comment(call.intParam("commentId", 0));
        if (parent == null) {
            throw new ApiException("评论不存在");
        }
        if (call.intParam("type", -1) != parent.type || call.intParam("ids", 0) != parent.ids) {
            throw new ApiException("评论不存在");
        }
        return Reply.ok(comment(newComment(call, parent.id)), "回复成功");
    }

    /**
     * Its author deletes a comment, and so do a lesson's host and guests in its discussion and the
     * brand account elsewhere; the replies to it go with it.
     */
    private Reply deleteComment(Call call) {
        Account account = call.account();
        Store.Comment c = comment(call.intParam("commentId", 0));
        if (c == null) {
            throw new ApiException("评论不存在");
        }
        boolean allowed = c.accountId == account.id
                || (c.type == LESSON ? lessons.containsKey(c.ids) && moderates(lessons.get(c.ids), account.id)
                : account.type == Account.TYPE_BRAND);
        if (!allowed) {
            throw new ApiException("无权删除该评论");
        }
        store.comments.removeIf(x -> x.id == c.id || x.parentId == c.id);
        return Reply.ok(null, "删除成功");
    }

    /** Keeps a report on an item (type 5 a comment, which must exist); desc thanks the reporter. */
    private Reply report(Call call) {
        Account account = call.account();
        int type = call.intParam("type", -1);
        int ids = call.intParam("ids", 0);
        String content = call.required("content", "举报内容不能为空");
        if (type == REPORT_COMMENT && comment(ids) == null) {
            throw new ApiException("评论不存在");
        }
        JsonObject report = new JsonObject();
        report.addProperty("type", type);
        report.addProperty("ids", ids);
        report.addProperty("accountId", account.id);
        report.addProperty("content", content);
        report.addProperty("createTime", LocalDateTime.now().format(CREATED));
        store.reports.add(report);
        return Reply.ok(null, "举报成功，我们会尽快处理");
    }

    private Store.Comment newComment(Call call, int parentId) {
        Account account = call.account();
        int type = call.intParam("type", -1);
        int ids = call.intParam("ids", 0);
        String content = call.required("content", "评论内容不能为空");
        if (type == LESSON) {
            visibleLesson(ids, account);
        }
        Store.Comment c = new Store.Comment(store.nextCommentId++, type, ids, account.id, content,
                LocalDateTime.now().format(CREATED), parentId);
        store.comments.add(c);
        return c;
    }

    private Store.Comment comment(int id) {
        for (Store.Comment c : store.comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private JsonObject comment(Store.Comment c) {
        Account author = store.accounts.get(c.accountId);
        JsonObject row = new JsonObject();
        row.addProperty("id", c.id);
        row.addProperty("accountId", c.accountId);
        row.addProperty("nick", author.nick);
        row.addProperty("avatar", author.avatar);
        row.addProperty("content", c.content);
        row.addProperty("createTime", c.createTime);
        return row;
    }

    /** The form's fields, checked as the app checks them; levelId and password may be absent. */
    private void fill(Lesson lesson, Call call) {
        lesson.name = call.required("name", "标题不能为空");
        lesson.startTime = call.required("startTime", "时间不能为空");
        try {
            LocalDateTime.parse(lesson.startTime, START);
        } catch (DateTimeParseException e) {
            throw new ApiException("时间格式错误");
        }
        lesson.scope = call.intParam("scope", -1);
        if (lesson.scope != 0 && lesson.scope != 1) {
            throw new ApiException("学员范围不能空");
        }
        lesson.levelId = call.intParam("levelId", 0);
        if (lesson.levelId != 0 && store.level(lesson.levelId) == null) {
            throw new ApiException("等级不存在");
        }
        lesson.type = call.intParam("type", -1);
        if (lesson.type < 0 || lesson.type > 3) {
            throw new ApiException("分类不能为空");
        }
        lesson.remark = call.required("remark", "概要不能为空");
        lesson.isEnter = call.intParam("isEnter", 0);
        lesson.password = call.param("password") == null ? "" : call.param("password");
    }

    private Set<Integer> guestIds(Call call, Lesson lesson) {
        Set<Integer> ids = new LinkedHashSet<>();
        String userIds = call.param("userIds");
        if (userIds != null) {
            for (String part : userIds.split(",")) {
                if (!part.trim().isEmpty()) {
                    int id;
                    try {
                        id = Integer.parseInt(part.trim());
                    } catch (NumberFormatException e) {
                        throw new ApiException("嘉宾不存在");
                    }
                    if (id != lesson.creatorId) {
                        ids.add(account(id).id);
                    }
                }
            }
        }
        return ids;
    }

    /** Replaces the guests, moving their room roles along (ADMIN, back to NORMAL when dropped). */
    private void setGuests(Lesson lesson, Set<Integer> guests) {
        for (int old : lesson.guests) {
            if (!guests.contains(old)) {
                NimCloud.setChatRoomMemberRole(lesson.roomId, String.valueOf(old), MemberType.NORMAL);
            }
        }
        for (int guest : guests) {
            NimCloud.setChatRoomMemberRole(lesson.roomId, String.valueOf(guest), MemberType.ADMIN);
        }
        lesson.guests.clear();
        lesson.guests.addAll(guests);
    }

    private JsonObject rows(List<Lesson> found, Account account, Call call) {
        JsonArray list = new JsonArray();
        for (Lesson lesson : call.page(found, 10)) {
            list.add(row(lesson, account));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** A ClassListBean row; id and lessonId are both the lesson's id. */
    private JsonObject row(Lesson lesson, Account account) {
        JsonObject row = new JsonObject();
        row.addProperty("id", lesson.id);
        row.addProperty("lessonId", lesson.id);
        row.addProperty("name", lesson.name);
        row.addProperty("startTime", lesson.startTime);
        row.addProperty("emcee", store.accounts.get(lesson.creatorId).nick);
        row.addProperty("watchNum", lesson.viewers.size());
        row.addProperty("remark", lesson.remark);
        row.addProperty("image", lesson.image);
        row.addProperty("state", state(lesson));
        row.addProperty("isSubscribe", lesson.subscribers.contains(account.id));
        return row;
    }

    private JsonObject guest(int accountId, int isAdmin) {
        Account a = store.accounts.get(accountId);
        JsonObject g = new JsonObject();
        g.addProperty("accountId", a.id);
        g.addProperty("nick", a.nick);
        g.addProperty("avatar", a.avatar);
        g.addProperty("isAdmin", isAdmin);
        return g;
    }

    private static JsonObject searchUser(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("id", a.id);
        u.addProperty("nick", a.nick);
        u.addProperty("avatar", a.avatar);
        u.addProperty("mobile", a.mobile);
        return u;
    }

    private static int state(Lesson lesson) {
        if (lesson.finished) {
            return ENDED;
        }
        return LocalDateTime.now().isBefore(LocalDateTime.parse(lesson.startTime, START)) ? NOT_STARTED : LIVE;
    }

    private List<Lesson> newestFirst() {
        List<Lesson> list = new ArrayList<>(lessons.values());
        Collections.reverse(list);
        return list;
    }

    private boolean visible(Lesson lesson, Account account) {
        if (moderates(lesson, account.id)) {
            return true;
        }
        if (lesson.scope == 1 && !inTeam(account, lesson.creatorId)) {
            return false;
        }
        return lesson.levelId == 0 || lesson.levelId == account.levelId;
    }

    /** True when the account was invited, directly or further down, by the leader. */
    private boolean inTeam(Account account, int leaderId) {
        for (Account a = account; a != null && a.parentId != 0; a = store.accounts.get(a.parentId)) {
            if (a.parentId == leaderId) {
                return true;
            }
        }
        return false;
    }

    private static boolean moderates(Lesson lesson, int accountId) {
        return lesson.creatorId == accountId || lesson.guests.contains(accountId);
    }

    private Lesson lesson(Call call) {
        Lesson lesson = lessons.get(call.intParam("lessonId", 0));
        if (lesson == null) {
            throw new ApiException("课程不存在");
        }
        return lesson;
    }

    private Lesson visibleLesson(Call call, Account account) {
        return visibleLesson(call.intParam("lessonId", 0), account);
    }

    private Lesson visibleLesson(int lessonId, Account account) {
        Lesson lesson = lessons.get(lessonId);
        if (lesson == null || !visible(lesson, account)) {
            throw new ApiException("课程不存在");
        }
        return lesson;
    }

    private Lesson ownLesson(Call call) {
        Account account = call.account();
        Lesson lesson = lesson(call);
        if (lesson.creatorId != account.id) {
            throw new ApiException("无权限");
        }
        return lesson;
    }

    private Lesson moderatedLesson(Call call) {
        Account account = call.account();
        Lesson lesson = lesson(call);
        if (!moderates(lesson, account.id)) {
            throw new ApiException("无权限");
        }
        return lesson;
    }

    private Account account(int id) {
        Account a = store.accounts.get(id);
        if (a == null) {
            throw new ApiException("用户不存在");
        }
        return a;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }
}
