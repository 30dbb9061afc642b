package com.velvilin.library_user.bean;

/**
 * A filter chip above a list: its name, the sonState it filters by, and whether it is chosen.
 */
public class TeamMenuBean {

    private boolean select;
    private String name;
    private int sonState;

    public TeamMenuBean(boolean select, String name, int sonState) {
        this.select = select;
        this.name = name;
        this.sonState = sonState;
    }

    public TeamMenuBean(String name, int sonState) {
        this(false, name, sonState);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getSonState() {
        return sonState;
    }
}
