/*
 * Distinct int codes 0 through 6, one for each kind of verification code request. As compile-time
 * constants they are copied into calling code, so changing a value means recompiling those
 * callers.
 */
package com.example.library_comment.config;

public class VerificationCodeConfig {

    /**
     * 登录
     */
    public final static int LOGIN = 0;
    /**
     * 注册
     */
    public final static int REGISTER = 1;
    /**
     * 修改密码
     */
    public final static int CAHNGEPASS = 2;
    /**
     * 修改IMEI
     */
    public final static int CHANGEIMEIL = 3;
    /**
     * 修改手机
     */
    public final static int CHANGEPHONE = 4;

    /**
     * 修改支付密码
     */
    public final static int CHANGEPAYPASS = 5;

    /**
     * 绑定手机号
     */
    public final static int BINDPHONE = 6;

}
