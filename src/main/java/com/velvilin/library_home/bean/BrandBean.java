package com.velvilin.library_home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.library_comment.bean.CommentPageBean;

/**
 * A brand post: the list rows read id, img, name and title; the detail adds the HTML content, the
 * read count and the page of comments.
 */
public class BrandBean implements MultiItemEntity {
    private int id;
    private String img;
    private String name;
    private String title;
    private String createTime;
    private int readNum;
    private String content;
    private CommentPageBean commentPage;
    private int itemType;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getContent() {
        return content;
    }

    public CommentPageBean getCommentPage() {
        return commentPage;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
