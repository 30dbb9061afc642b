/*
 * Carries the account details BindPhoneActivity needs to bind a phone: avatar, ids, nickname, open
 * id and an integer type. It is Serializable so it can travel as an intent extra;
 * BindPhoneActivity reads it under "AUTHBEAN" and sends every field, with type turned into a
 * string.
 */
package com.velvilin.library_login.bean;

import java.io.Serializable;

public class AuthBean implements Serializable {
    private String avatar;
    private String ids;
    private String nick;
    private String openId;
    private int type;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
