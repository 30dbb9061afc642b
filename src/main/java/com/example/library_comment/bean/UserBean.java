/*
 * Holds the signed-in account, with a nested AccountUserBean for profile and region data. Most
 * fields are read-only. sessionId, qqId and weichatId have setters, so they can change on the
 * local copy without a new response.
 */
package com.example.library_comment.bean;

/**
 * The signed-in account as the server returns it; cached as JSON under "USER_INFO".
 */
public class UserBean {

    /**
     * Setting this changes only the object in memory. The cached JSON keeps the old value until
     * the object is serialized and stored again.
     */
    private String sessionId;
    private int id;
    private String yxToken;
    private int type;
    private String nick;
    private String avatar;
    private String ids;
    private String openId;
    /**
     * level, levelId and levelName are kept separately; none of them is derived from another here.
     */
    private int level;
    private int levelId;
    private String levelName;
    private String brand;
    private String mobile;
    /**
     * qqId and weichatId can be set locally; null is accepted and simply stored.
     */
    private String qqId;
    private String weichatId;
    /**
     * These order and audit counters are plain ints, so a count missing from the response reads as
     * 0.
     */
    private int waitDeliverOrderNum;
    private int waitReceiveOrderNum;
    private int lowerWaitDeliverOrderNum;
    private int lowerWaitReceiveOrderNum;
    private int waitAuditNum;
    /**
     * May be null if the response omits it, so a call chain such as getAccountUser().getNick()
     * needs a null check.
     */
    private AccountUserBean accountUser;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getId() {
        return id;
    }

    public String getYxToken() {
        return yxToken;
    }

    public int getType() {
        return type;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIds() {
        return ids;
    }

    public String getOpenId() {
        return openId;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getBrand() {
        return brand;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public String getWeichatId() {
        return weichatId;
    }

    public void setWeichatId(String weichatId) {
        this.weichatId = weichatId;
    }

    public int getWaitDeliverOrderNum() {
        return waitDeliverOrderNum;
    }

    public int getWaitReceiveOrderNum() {
        return waitReceiveOrderNum;
    }

    public int getLowerWaitDeliverOrderNum() {
        return lowerWaitDeliverOrderNum;
    }

    public int getLowerWaitReceiveOrderNum() {
        return lowerWaitReceiveOrderNum;
    }

    public int getWaitAuditNum() {
        return waitAuditNum;
    }

    public AccountUserBean getAccountUser() {
        return accountUser;
    }

    public static class AccountUserBean {

        private String nick;
        private String avatar;
        /**
         * sex and isTution are int codes; this class does not define their values.
         */
        private int sex;
        private String sheng;
        private String shi;
        private String qu;
        /**
         * Region ids beside the names sheng, shi and qu, as in AddressBean.
         */
        private int shengId;
        private int shiId;
        private int quId;
        private String teamName;
        /**
         * wechatNo is separate from the outer weichatId and has no setter.
         */
        private String wechatNo;
        private int isTution;

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getSheng() {
            return sheng;
        }

        public String getShi() {
            return shi;
        }

        public String getQu() {
            return qu;
        }

        public int getShengId() {
            return shengId;
        }

        public int getShiId() {
            return shiId;
        }

        public int getQuId() {
            return quId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getWechatNo() {
            return wechatNo;
        }

        public int getIsTution() {
            return isTution;
        }
    }
}
