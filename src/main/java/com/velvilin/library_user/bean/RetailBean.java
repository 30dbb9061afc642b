/*
 * Holds one retail order as shown to the dealer: the buyer's account, the order number, the
 * creation time as a string, the total money and the goods lines, which reuse OrderListBean.
 */
package com.velvilin.library_user.bean;

import java.util.List;

/**
 * One retail or self-use order with the account it went to.
 */
public class RetailBean {

    private AccountBean account;
    private String orderNo;
    private String createTime;
    private double money;
    private List<OrderListBean> goodsList;

    public AccountBean getAccount() {
        return account;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getMoney() {
        return money;
    }

    public List<OrderListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Carries no account id, only the display fields avatar, nick and phone.
     */
    public static class AccountBean {
        private String avatar;
        private String nick;
        private String phone;

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public String getPhone() {
            return phone;
        }
    }
}
