/*
 * Describes a single order as sent by the server: ids and flags, money, address strings, four
 * stage times and the goods groups. It also holds three nested records: a logistics trace, three
 * payment proof strings, and a restock proof that has its own four stage times. Every nested type
 * implements Serializable, as does OrderListBean, because serializing the outer object walks the
 * whole graph. A member that is not serializable would make it fail with NotSerializableException.
 */
package com.velvilin.library_user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order in full: address, goods groups, latest logistics trace, payment proofs and the
 * restock application. Serializable, as it travels in Bundles and sticky events.
 */
public class OrderDetailRespose implements Serializable {

    private int id;
    private int type;
    private int state;
    private int isWarn;
    private int isException;
    private double money;
    /**
     * Address parts stay separate strings and are not joined here.
     */
    private String addressName;
    private String addressPhone;
    private String sheng;
    private String shi;
    private String qu;
    private String address;
    /**
     * Times are kept as strings in whatever format the server sends; nothing here parses them.
     */
    private String createTime;
    private String auditTime;
    private String deliverTime;
    private String receivingTime;
    private String orderNo;
    /**
     * Groups titled "全部商品", and "已发货" / "未发货" once part of the order is shipped.
     */
    private List<GoodDetailList> goodsList;
    /**
     * Unlike the list response's logistics record, this one also carries acceptTime.
     */
    private LogisticsBean logistics;
    private PayproofBean payproof;
    private ReplenishproofBean replenishproof;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public int getIsWarn() {
        return isWarn;
    }

    public int getIsException() {
        return isException;
    }

    public double getMoney() {
        return money;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressPhone() {
        return addressPhone;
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

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<GoodDetailList> getGoodsList() {
        return goodsList;
    }

    public LogisticsBean getLogistics() {
        return logistics;
    }

    public PayproofBean getPayproof() {
        return payproof;
    }

    public ReplenishproofBean getReplenishproof() {
        return replenishproof;
    }

    /**
     * One titled group of goods lines; amount is a value kept beside the lines and is not computed
     * from them here.
     */
    public static class GoodDetailList implements Serializable {
        private String title;
        private double amount;
        private List<OrderListBean> list;

        public String getTitle() {
            return title;
        }

        public double getAmount() {
            return amount;
        }

        public List<OrderListBean> getList() {
            return list;
        }
    }

    public static class LogisticsBean implements Serializable {
        private String acceptStation;
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }

    /**
     * The three proofs are separate fields rather than a list, so a reader has to check each of
     * the three getters on its own.
     */
    public static class PayproofBean implements Serializable {
        private String payProof1;
        private String payProof2;
        private String payProof3;

        public String getPayProof1() {
            return payProof1;
        }

        public String getPayProof2() {
            return payProof2;
        }

        public String getPayProof3() {
            return payProof3;
        }
    }

    /**
     * Extends PayproofBean so a restock application reuses the three proof getters. Its four times
     * belong to the restock and are distinct from the order's own createTime, auditTime,
     * deliverTime and receivingTime above.
     */
    public static class ReplenishproofBean extends PayproofBean {
        private String createTime;
        private String auditTime;
        private String deliverTime;
        private String receivingTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public String getReceivingTime() {
            return receivingTime;
        }
    }
}
