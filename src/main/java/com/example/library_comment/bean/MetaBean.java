package com.example.library_comment.bean;

/**
 * A stored text (agreements, help) looked up by key; value is HTML.
 */
public class MetaBean {

    private String value;

    public String getValue() {
        return value;
    }
}
