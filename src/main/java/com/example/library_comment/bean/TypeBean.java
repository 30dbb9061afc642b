package com.example.library_comment.bean;

/**
 * A label and the type code it stands for.
 */
public class TypeBean {

    private String name;
    private int type;

    public TypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
