package com.example.library_comment.bean;

/**
 * An id and label for the single-choice popup.
 */
public class NameBean {

    private int id;
    private String name;

    public NameBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
