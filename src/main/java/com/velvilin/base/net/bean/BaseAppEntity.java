package com.velvilin.base.net.bean;

/**
 * The envelope of every server reply: {"code": "...", "message": "...", "desc": "...",
 * "data": ...}. Code "0" means success; the message is shown to the user on errors, desc (the
 * same text) after a report.
 */
public class BaseAppEntity<T> {
    private String code;
    private String message;
    private String desc;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
