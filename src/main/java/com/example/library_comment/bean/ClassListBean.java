/*
 * Models a page of lessons as a list of entries, each with display text, a start time, a state
 * code, a watch count and a subscription flag.
 */
package com.example.library_comment.bean;

import java.util.List;

/**
 * One page of business-school lessons.
 */
public class ClassListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private int lessonId;
        private String name;
        private String image;
        private String emcee;
        private String remark;
        /**
         * Kept as the text received; nothing here parses it.
         */
        private String startTime;
        /**
         * 0 not started, 1 live, 2 ended.
         */
        private int state;
        private int watchNum;
        /**
         * The only field with a setter, so it can be changed on the local entry without a new
         * response.
         */
        private boolean isSubscribe;

        public int getId() {
            return id;
        }

        public int getLessonId() {
            return lessonId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getEmcee() {
            return emcee;
        }

        public String getRemark() {
            return remark;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getState() {
            return state;
        }

        public int getWatchNum() {
            return watchNum;
        }

        /**
         * isIsSubscribe is the getter name that the bean naming pattern gives a boolean field
         * called isSubscribe.
         */
        public boolean isIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(boolean isSubscribe) {
            this.isSubscribe = isSubscribe;
        }
    }
}
