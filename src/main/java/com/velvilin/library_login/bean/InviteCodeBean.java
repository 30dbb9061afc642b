/*
 * Read-only holder of an invitation code and an integer type; nothing in it can be set by callers.
 */
package com.velvilin.library_login.bean;

public class InviteCodeBean {
    private String invitationCode;
    private int type;

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getType() {
        return type;
    }
}
