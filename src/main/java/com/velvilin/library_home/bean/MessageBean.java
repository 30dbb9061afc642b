/*
 * A single notice with its category and read flag; Serializable, so it can travel in a Bundle or
 * an Intent extra.
 */
package com.velvilin.library_home.bean;

import java.io.Serializable;

/**
 * A notice: type 17 announcement, 18 system, 2 trade; isRead 0 means unread.
 */
public class MessageBean implements Serializable {
    private int id;
    private String content;
    private int type;
    private int isRead;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getIsRead() {
        return isRead;
    }
}
