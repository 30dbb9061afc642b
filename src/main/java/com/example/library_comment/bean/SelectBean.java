package com.example.library_comment.bean;

/**
 * A brand the user can include in an upgrade; brands already held as proxy stay selected.
 */
public class SelectBean {

    private int id;
    private String name;
    private boolean isProxy;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIsProxy() {
        return isProxy;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
