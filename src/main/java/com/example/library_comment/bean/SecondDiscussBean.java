package com.example.library_comment.bean;

/**
 * A reply shown under a top-level comment.
 */
public class SecondDiscussBean {

    private String nick;
    private String content;

    public String getNick() {
        return nick;
    }

    public String getContent() {
        return content;
    }
}
