/*
 * Holds the shipment packages of one order; each package has an id, a state code, an express
 * number, the goods lines it carries and one logistics record.
 */
package com.velvilin.library_user.bean;

import java.util.List;

/**
 * The shipment packages of one order.
 */
public class LogistListRespose {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        /**
         * "2" in transit, "3" signed for, "4" problem package.
         */
        private String state;
        private String expressNo;
        private List<OrderListBean> goodsList;
        private LogisticsBean logistics;

        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public List<OrderListBean> getGoodsList() {
            return goodsList;
        }

        public LogisticsBean getLogistics() {
            return logistics;
        }
    }

    /**
     * Separate from OrderDetailRespose.LogisticsBean; this one carries only the station text and
     * no time.
     */
    public static class LogisticsBean {
        private String acceptStation;

        public String getAcceptStation() {
            return acceptStation;
        }
    }
}
