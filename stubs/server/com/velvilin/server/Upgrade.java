// Stands in for the app's backend (the replacement server in stubs/server): one upgrade application.
package com.velvilin.server;

import java.util.ArrayList;
import java.util.List;

/**
 * A dealer's application for a higher level (or for more son brands at its level), addressed to
 * its superior (type 0) or, when the superior would be equalled, passed on by the superior to its
 * own superior (type 1, recommendId the one who passed it on).
 */
final class Upgrade {
    static final int TYPE_SUBORDINATE = 0;
    static final int TYPE_RECOMMENDED = 1;

    static final int STATE_PENDING = 0;
    static final int STATE_PASSED = 1;
    static final int STATE_REJECTED = 2;

    int id;
    int type;
    int state;
    int accountId;
    int auditorId;
    int recommendId;
    int nowLevelId;
    int nextLevelId;
    final List<Integer> sonBrandIds = new ArrayList<>();
    /** The fee the auditor recorded on approval. */
    double money;
    String createTime;
    String auditTime;
}
