package com.velvilin.base.net.bean;

/**
 * The envelope of every server reply: {"code": "...", "message": "...", "data": ...}. Code "0"
 * means success; the message is shown to the user on errors.
 */
public class BaseAppEntity<T> {
    private String code;
    private String message;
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
