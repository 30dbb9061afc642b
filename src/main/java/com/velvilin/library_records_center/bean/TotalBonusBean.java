/*
 * Holds the referral bonus totals returned by RecordsApi.myRecommendStat, split into a last-month
 * part and a this-month part. Each part carries the same two doubles: the user's own
 * recommendation amount and the lower levels' amount.
 */
package com.velvilin.library_records_center.bean;

public class TotalBonusBean {

    /**
     * Null until set, so callers reading the nested amounts must check lastMonth and thisMonth
     * first.
     */
    private LastMonthBean lastMonth;
    private ThisMonthBean thisMonth;

    public LastMonthBean getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(LastMonthBean lastMonth) {
        this.lastMonth = lastMonth;
    }

    public ThisMonthBean getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(ThisMonthBean thisMonth) {
        this.thisMonth = thisMonth;
    }

    /**
     * Static, so instances exist without an enclosing TotalBonusBean. It matches ThisMonthBean
     * field for field, but the two are separate types and cannot be used in place of each other.
     */
    public static class LastMonthBean {

        private double myRecommend;
        private double lowerRecommend;

        public double getLowerRecommend() {
            return lowerRecommend;
        }

        public void setLowerRecommend(double lowerRecommend) {
            this.lowerRecommend = lowerRecommend;
        }

        public double getMyRecommend() {
            return myRecommend;
        }

        public void setMyRecommend(double myRecommend) {
            this.myRecommend = myRecommend;
        }

    }

    public static class ThisMonthBean {

        private double myRecommend;
        private double lowerRecommend;

        public double getLowerRecommend() {
            return lowerRecommend;
        }

        public void setLowerRecommend(double lowerRecommend) {
            this.lowerRecommend = lowerRecommend;
        }

        public double getMyRecommend() {
            return myRecommend;
        }

        public void setMyRecommend(double myRecommend) {
            this.myRecommend = myRecommend;
        }

    }
}
