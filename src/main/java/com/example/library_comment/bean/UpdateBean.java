package com.example.library_comment.bean;

/**
 * Holds the entry type of UpdateAdapter.
 */
public class UpdateBean {

    public static class ListBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
