package com.velvilin.rests.bean;

import java.util.List;

/**
 * 库存信息 - one team member and the stock of each goods item the member holds. avatar is a
 * relative path; level is the level's name.
 */
public class StockTeamDetailBean {

    private String realName;
    private String mobile;
    private String level;
    private String avatar;
    private List<StockTeamDetailListBean> goodsList;

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevel() {
        return level;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<StockTeamDetailListBean> getGoodsList() {
        return goodsList;
    }
}
