/*
 * Holds the single video string read from a response.
 */
package com.velvilin.library_home.bean;

public class TopVideoBean {
    private String video;

    public String getVideo() {
        return video;
    }
}
