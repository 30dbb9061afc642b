/*
 * Getter-only model of a referred member: nick, mobile, avatar and a money figure, plus a nested
 * list of order goods entries. Each entry has its own creation time, goods number, name and
 * amount.
 */
package com.velvilin.library_records_center.bean;

import java.util.List;

/**
 * One referred member of data/recommendPage or data/lowerRecommendPage, with the bonus their
 * order goods brought; avatar is a relative path.
 */
public class BonusBean {

    private String avatar;
    private String nick;
    private String mobile;
    private double money;
    private List<OrdergoodsListBean> ordergoodsList;

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public String getMobile() {
        return mobile;
    }

    public double getMoney() {
        return money;
    }

    public List<OrdergoodsListBean> getOrdergoodsList() {
        return ordergoodsList;
    }

    /**
     * One order goods entry under the member; amount belongs to this entry, separate from the
     * member's money field.
     */
    public static class OrdergoodsListBean {

        private String createTime;
        private String goodsNo;
        private String name;
        private double amount;

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getName() {
            return name;
        }

        public double getAmount() {
            return amount;
        }
    }
}
