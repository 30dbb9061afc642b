package com.velvilin.library_translation.bean;

/**
 * A user found by the guest search, also posted on EventBus when picked as a guest.
 */
public class SearchUser {

    private int id;
    private String nick;
    private String avatar;
    private String mobile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }
}
