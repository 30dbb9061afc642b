/*
 * Holds one time string, set only through the constructor and never changed.
 */
package com.velvilin.library_home.bean;

public class VideoTime {
    private String time;

    public VideoTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
