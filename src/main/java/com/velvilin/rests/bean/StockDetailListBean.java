package com.velvilin.rests.bean;

/**
 * One team member's stock of the goods item shown in 库存明细; level is the level's name.
 */
public class StockDetailListBean {

    private String realName;
    private String mobile;
    private String level;
    private String stock;

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevel() {
        return level;
    }

    public String getStock() {
        return stock;
    }
}
