package com.velvilin.library_user.bean;

/**
 * A team member; count is the size of the member's own team.
 */
public class TeamClientBean {

    private int accountId;
    private String mobile;
    private int count;
    private String nick;
    private String avatar;

    public int getAccountId() {
        return accountId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getCount() {
        return count;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
