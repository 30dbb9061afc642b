package com.velvilin.library_user.bean;

/**
 * A member one level further down a team, with the level (1..6) that picks the level icon.
 */
public class TeamLowerBean {

    private String nick;
    private String avatar;
    private String phone;
    private int level;
    private int count;

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public int getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }
}
