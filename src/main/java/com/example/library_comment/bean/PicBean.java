package com.example.library_comment.bean;

/**
 * A tile of a picture grid: type 0 is the add tile, type 1 a picture at url. gengxin tells the
 * preview page whether the picture may be replaced.
 */
public class PicBean {

    private int type;
    private String url;
    private boolean gengxin;

    public PicBean() {
    }

    public PicBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isGengxin() {
        return gengxin;
    }

    public void setGengxin(boolean gengxin) {
        this.gengxin = gengxin;
    }
}
