/*
 * Holds a retail customer's id, real name, mobile, avatar and address parts. Being Serializable
 * lets a whole customer be put into a Bundle and read back in the next screen.
 */
package com.velvilin.library_user.bean;

import java.io.Serializable;

/**
 * A retail customer bound to the dealer. Serializable, as it travels in a Bundle.
 */
public class RetailClientBean implements Serializable {

    /**
     * accountId is the only key in this class; every other field is display text.
     */
    private int accountId;
    private String realName;
    private String mobile;
    private String avatar;
    private String sheng;
    private String shi;
    private String qu;
    private String address;

    public int getAccountId() {
        return accountId;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSheng() {
        return sheng;
    }

    public String getShi() {
        return shi;
    }

    public String getQu() {
        return qu;
    }

    public String getAddress() {
        return address;
    }
}
