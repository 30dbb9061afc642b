/*
 * Lesson detail that implements Serializable so it can be put into a Bundle for the edit page. The
 * nested GuestListBean is Serializable too, so a lesson that carries guests can still be
 * serialized. state and accountId drive the detail page: only state 0 allows subscribing, and only
 * the creator sees edit and finish while state is not 2.
 */
package com.velvilin.library_translation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A lesson's detail with its host and guests; passed to the edit page as "PEOPLEBEAN".
 */
public class PeoPleBean implements Serializable {

    private int id;
    private String name;
    private String startTime;
    private int scope;
    private int type;
    private int levelId;
    /**
     * A relative path: the detail page appends it to a fixed base address before loading the
     * cover.
     */
    private String image;
    private String remark;
    private String password;
    private String emcee;
    /**
     * 0 not started, 1 live, 2 ended.
     */
    private int state;
    private int watchNum;
    /**
     * Whether the current user has subscribed; it is read through isIsSubscribe.
     */
    private boolean isSubscribe;
    /**
     * The creator's account id.
     */
    private int accountId;
    /**
     * The lesson's IM chat room.
     */
    private String roomId;
    /**
     * Host and guest entries together; each entry's isAdmin tells them apart.
     */
    private List<GuestListBean> guestList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getScope() {
        return scope;
    }

    public int getType() {
        return type;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getImage() {
        return image;
    }

    public String getRemark() {
        return remark;
    }

    public String getPassword() {
        return password;
    }

    public String getEmcee() {
        return emcee;
    }

    public int getState() {
        return state;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public boolean isIsSubscribe() {
        return isSubscribe;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getRoomId() {
        return roomId;
    }

    public List<GuestListBean> getGuestList() {
        return guestList;
    }

    /**
     * Also implements Serializable, because it sits inside the serialized lesson.
     */
    public static class GuestListBean implements Serializable {

        private int accountId;
        private String nick;
        private String avatar;
        /**
         * 0 host, 1 guest.
         */
        private int isAdmin;

        public int getAccountId() {
            return accountId;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIsAdmin() {
            return isAdmin;
        }
    }
}
