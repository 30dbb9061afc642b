package com.velvilin.library_home.bean;

import java.util.List;

/**
 * Wraps a list of VideoTime items, the same type that TimeTypeAdapter shows and that
 * VideoCenterContact's view receives.
 */
public class VideoTimeBean {
    private List<VideoTime> list;

    public List<VideoTime> getList() {
        return list;
    }

    public void setList(List<VideoTime> list) {
        this.list = list;
    }
}
