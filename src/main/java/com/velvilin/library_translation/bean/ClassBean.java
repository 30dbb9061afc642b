package com.velvilin.library_translation.bean;

/**
 * A picture tile: type 0 is the add tile, any other type a picked local file at url.
 */
public class ClassBean {

    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
