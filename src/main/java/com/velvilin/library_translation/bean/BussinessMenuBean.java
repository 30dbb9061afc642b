package com.velvilin.library_translation.bean;

/**
 * A business-school menu entry: its title and icon resource.
 */
public class BussinessMenuBean {

    private String title;
    private int picId;

    public BussinessMenuBean(String title, int picId) {
        this.title = title;
        this.picId = picId;
    }

    public String getTitle() {
        return title;
    }

    public int getPicId() {
        return picId;
    }
}
