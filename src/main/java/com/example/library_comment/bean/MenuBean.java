package com.example.library_comment.bean;

/**
 * A local menu tile: title, icon resource and unread badge count.
 */
public class MenuBean {

    private String title;
    private int picId;
    private int unread;

    public MenuBean(String title, int picId) {
        this.title = title;
        this.picId = picId;
    }

    public String getTitle() {
        return title;
    }

    public int getPicId() {
        return picId;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
