// Stands in for the app's backend (the replacement server in stubs/server): one notice in an
// account's message centre.
package com.velvilin.server;

/** Types as the app names its categories: 17 announcement, 18 system, 2 trade. */
final class Notice {
    static final int ANNOUNCEMENT = 17;
    static final int SYSTEM = 18;
    static final int TRADE = 2;

    final int id;
    final int accountId;
    final int type;
    final String content;
    final String createTime;
    boolean read;

    Notice(int id, int accountId, int type, String content, String createTime) {
        this.id = id;
        this.accountId = accountId;
        this.type = type;
        this.content = content;
        this.createTime = createTime;
    }
}
