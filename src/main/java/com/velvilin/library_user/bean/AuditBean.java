/*
 * Getter-only model of an upgrade application: who applied (nick, mobile, avatar), when
 * (createTime), the row's id, and the review state that uses the three codes above.
 */
package com.velvilin.library_user.bean;

/**
 * One upgrade application row: 0 pending, 1 passed, 2 refused.
 */
public class AuditBean {

    private int id;
    private int state;
    private String mobile;
    private String nick;
    private String createTime;
    private String avatar;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick() {
        return nick;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAvatar() {
        return avatar;
    }
}
