package com.velvilin.library_home.bean;

/**
 * An invitation link (path) and the logo shown with it.
 */
public class ShareBean {
    private String path;
    private String logo;

    public String getPath() {
        return path;
    }

    public String getLogo() {
        return logo;
    }
}
