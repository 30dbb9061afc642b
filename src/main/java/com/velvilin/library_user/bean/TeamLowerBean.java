package com.velvilin.library_user.bean;

/**
 * A member two levels down in a team detail; level is the dealer level, 1 to 6.
 */
public class TeamLowerBean {

    private String phone;
    private String nick;
    private int level;
    private int count;
    private String avatar;

    public String getPhone() {
        return phone;
    }

    public String getNick() {
        return nick;
    }

    public int getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }

    public String getAvatar() {
        return avatar;
    }
}
