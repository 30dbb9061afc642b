/*
 * Holds the same single boolean flag as SelectEventBean, set at construction or through setShenhe.
 */
package com.example.library_comment.event;

public class ShenHeBean {

    boolean isShenhe;

    public ShenHeBean(boolean isShenhe) {
        this.isShenhe = isShenhe;
    }

    public boolean isShenhe() {
        return isShenhe;
    }

    public void setShenhe(boolean shenhe) {
        isShenhe = shenhe;
    }
}
