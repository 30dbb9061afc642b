package com.velvilin.rests.bean;

/**
 * A team member at one level (account/stock/teamList); level is the level's name.
 */
public class StockTeamBean {

    private int accountId;
    private String realName;
    private String mobile;
    private String level;

    public int getAccountId() {
        return accountId;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevel() {
        return level;
    }
}
