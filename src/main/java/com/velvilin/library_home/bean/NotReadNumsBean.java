/*
 * Holds four int counters, three notReadNums values and waitAuditNum, each with a getter and
 * setter. A field that is never set reads as 0. MessageContact's view receives the whole bean
 * through setNotReadNums.
 */
package com.velvilin.library_home.bean;

public class NotReadNumsBean {
    private int notReadNumsSystem;
    private int notReadNumsGeneral;
    private int notReadNumsOrder;
    /**
     * Declared after the three notReadNums counters, but its accessors come first in the class.
     */
    private int waitAuditNum;

    public int getWaitAuditNum() {
        return waitAuditNum;
    }

    public void setWaitAuditNum(int waitAuditNum) {
        this.waitAuditNum = waitAuditNum;
    }

    public int getNotReadNumsSystem() {
        return notReadNumsSystem;
    }

    public void setNotReadNumsSystem(int notReadNumsSystem) {
        this.notReadNumsSystem = notReadNumsSystem;
    }

    public int getNotReadNumsGeneral() {
        return notReadNumsGeneral;
    }

    public void setNotReadNumsGeneral(int notReadNumsGeneral) {
        this.notReadNumsGeneral = notReadNumsGeneral;
    }

    public int getNotReadNumsOrder() {
        return notReadNumsOrder;
    }

    public void setNotReadNumsOrder(int notReadNumsOrder) {
        this.notReadNumsOrder = notReadNumsOrder;
    }
}
