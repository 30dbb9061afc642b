package com.example.library_comment.bean;

import java.util.List;

/**
 * Levels the user can apply for or invite to.
 */
public class UpgradeLeverListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Null for the retail entry the invite screen adds itself.
         */
        private String id;
        private String name;
        private int level;

        public ListBean() {
        }

        public ListBean(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }
    }
}
