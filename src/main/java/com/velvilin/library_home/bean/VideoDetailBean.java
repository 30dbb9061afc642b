/*
 * One video's detail: name, video string, brandType, creation time, read and zan counts, the zan
 * flag, the poster's account id and a page of comments. The class and both nested classes are
 * Serializable, so the whole tree, comments included, can be put in a Bundle. A nested class that
 * was not Serializable would make that fail at runtime.
 */
package com.velvilin.library_home.bean;

import java.io.Serializable;
import java.util.List;

public class VideoDetailBean implements Serializable {
    private int id;
    private String name;
    private String video;
    private int brandType;
    private String createTime;
    private int readCount;
    private int zanCount;
    private boolean zan;
    private int accountId;
    private CommmentPage commentPage;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVideo() {
        return video;
    }

    public int getBrandType() {
        return brandType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getZanCount() {
        return zanCount;
    }

    public boolean isZan() {
        return zan;
    }

    public int getAccountId() {
        return accountId;
    }

    public CommmentPage getCommentPage() {
        return commentPage;
    }

    /**
     * Holds the comment list; static, so it needs no enclosing VideoDetailBean and serializes on
     * its own.
     */
    public static class CommmentPage implements Serializable {
        private List<CommentUser> list;

        public List<CommentUser> getList() {
            return list;
        }

        /**
         * Keeps only avatar, nick and content for each comment, with no id or time.
         */
        public static class CommentUser implements Serializable {
            private String avatar;
            private String nick;
            private String content;

            public String getAvatar() {
                return avatar;
            }

            public String getNick() {
                return nick;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
