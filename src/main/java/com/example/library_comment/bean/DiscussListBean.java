/*
 * Read-only model of a comment page. Each entry exposes its author, text and time, and a nested
 * ParentCommentBean carries the nick and content of the comment it answers.
 */
package com.example.library_comment.bean;

import java.util.List;

/**
 * A page of comments; a reply carries the comment it answers as parentComment.
 */
public class DiscussListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private int accountId;
        private String nick;
        private String avatar;
        private String content;
        /**
         * createTime is the text received, unparsed.
         */
        private String createTime;
        /**
         * Expected to be null for a top-level comment, so code that shows the quoted parent must
         * test it first.
         */
        private ParentCommentBean parentComment;

        public int getId() {
            return id;
        }

        public int getAccountId() {
            return accountId;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public ParentCommentBean getParentComment() {
            return parentComment;
        }

        /**
         * Only the nick and content of the answered comment are modelled; its id and author id are
         * not.
         */
        public static class ParentCommentBean {

            private String nick;
            private String content;

            public String getNick() {
                return nick;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
