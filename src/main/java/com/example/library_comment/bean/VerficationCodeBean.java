package com.example.library_comment.bean;

/**
 * Answer to a verification code request; code is the code that was sent.
 */
public class VerficationCodeBean {

    private String code;

    public String getCode() {
        return code;
    }
}
