package com.velvilin.library_user.bean;

/**
 * An upgrade application row: the applicant and the state (0 pending, 1 passed, 2 rejected).
 */
public class AuditBean {

    private int id;
    private int state;
    private String nick;
    private String avatar;
    private String mobile;
    private String createTime;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreateTime() {
        return createTime;
    }
}
