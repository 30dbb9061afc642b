// Stands in for the app's backend (the replacement server in stubs/server): a comment on anything
// that takes comments, or a reply to one.
package com.velvilin.server;

/**
 * The target is (type, ids) with the app's object codes (1 article, 3 video, 4 material, 5 brand);
 * parentId is 0 for a top-level comment, else the comment replied to.
 */
final class Comment {
    final int id;
    final int type;
    final int ids;
    final int accountId;
    final int parentId;
    final String content;
    final String createTime;

    Comment(int id, int type, int ids, int accountId, int parentId, String content, String createTime) {
        this.id = id;
        this.type = type;
        this.ids = ids;
        this.accountId = accountId;
        this.parentId = parentId;
        this.content = content;
        this.createTime = createTime;
    }
}
