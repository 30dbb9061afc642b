/*
 * Models a page of top-level comments, each entry holding author data, text, time and a list of
 * SecondDiscussBean replies.
 */
package com.example.library_comment.bean;

import java.util.List;

/**
 * A page of top-level comments, each with its second-level replies.
 */
public class CommentPageBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int idX;
        private int accountId;
        private String nick;
        private String avatar;
        private int level;
        private String contentX;
        private String createTimeX;
        /**
         * Null unless deserialization filled it, so code that shows replies has to test for null.
         */
        private List<SecondDiscussBean> secondComment;

        public int getIdX() {
            return idX;
        }

        /**
         * The setters let code fill an entry without a response. level and secondComment have no
         * setter, so such an entry keeps level 0 and a null reply list.
         */
        public void setIdX(int idX) {
            this.idX = idX;
        }

        /**
         * accountId can be set but has no getter in this class.
         */
        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getLevel() {
            return level;
        }

        public String getContentX() {
            return contentX;
        }

        public void setContentX(String contentX) {
            this.contentX = contentX;
        }

        public void setCreateTimeX(String createTimeX) {
            this.createTimeX = createTimeX;
        }

        public List<SecondDiscussBean> getSecondComment() {
            return secondComment;
        }
    }
}
