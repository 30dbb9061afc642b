package com.velvilin.library_user.bean;

/**
 * A team member and the size of the member's own team.
 */
public class TeamClientBean {

    private int accountId;
    private String nick;
    private String avatar;
    private String mobile;
    private int count;

    public int getAccountId() {
        return accountId;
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

    public int getCount() {
        return count;
    }
}
