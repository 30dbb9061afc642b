/*
 * Mutable wrapper for one boolean flag, set by the constructor and changeable through setShenhe.
 */
package com.example.library_comment.event;

public class SelectEventBean {

    boolean isShenhe;

    public SelectEventBean(boolean isShenhe) {
        this.isShenhe = isShenhe;
    }

    public boolean isShenhe() {
        return isShenhe;
    }

    public void setShenhe(boolean shenhe) {
        isShenhe = shenhe;
    }
}
