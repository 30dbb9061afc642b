/*
 * Response wrapper for a list of videos. Each nested Video carries one row's data: id, name,
 * creation time, read count and image.
 */
package com.velvilin.library_home.bean;

import java.util.List;

public class VideoBean {
    private List<Video> list;

    public List<Video> getList() {
        return list;
    }

    /**
     * Static, so an instance holds no reference to an enclosing VideoBean.
     */
    public static class Video {
        private int id;
        private String name;
        private String createTime;
        private int readCount;
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReadCount() {
            return readCount;
        }

        public String getImage() {
            return image;
        }
    }
}
