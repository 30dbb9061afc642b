// Stands in for the app's backend (the replacement server in stubs/server): one registered account.
package com.velvilin.server;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An account of any kind: brand owner, dealer or retail customer. Region ids arrive as strings and
 * are kept as ints, as the app reads them.
 */
final class Account {
    static final int TYPE_BRAND = 1;
    static final int TYPE_DEALER = 2;
    static final int TYPE_RETAIL = 3;

    static final int STATE_NORMAL = 0;
    static final int STATE_AUDIT = 1;
    static final int STATE_FROZEN = 2;

    int id;
    String mobile;
    String password;
    int type;
    int state;
    int levelId;
    String brand;
    String nick;
    String avatar;
    String realName;
    int sex;
    String birth;
    String idNo;
    String sheng;
    String shi;
    String qu;
    int shengId;
    int shiId;
    int quId;
    String address;
    String teamName;
    String wechatNo;
    int isTution;
    String invitationCode;
    int parentId;
    /** The son brands the account acts for (ids of Seed.BRANDS). */
    final Set<Integer> sonBrandIds = new LinkedHashSet<>();
    String qqId;
    String weichatId;
    /** Brand registration details: company licence number and social credit code. */
    String license;
    String socialCreditCode;
    /** Uploaded documents by form field (idFrontImage, idBackImage, bailImage, logo, licenseImg). */
    final Map<String, String> images = new HashMap<>();
}
