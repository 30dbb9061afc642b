package com.velvilin.library_home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An article: news (the list and the detail) or a section of the company profile, whose content
 * is HTML. itemType picks CommpayAdapter's row: 0 text, 1 picture, 2 video.
 */
public class NewsBean implements MultiItemEntity {
    private int id;
    private String title;
    private String excerpt;
    private String img;
    private String content;
    private String createTime;
    private int readNum;
    private int itemType;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadNum() {
        return readNum;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
