package com.example.library_comment.bean;

/**
 * The comment the server stored for a send request.
 */
public class SendDiscuss {

    private int id;
    private int accountId;
    private String content;
    private String createTime;

    public int getId() {
        return id;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
