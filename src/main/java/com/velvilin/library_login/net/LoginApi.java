/*
 * Declares the Retrofit endpoints for login, registration, verification codes, password change,
 * phone binding, account info and the splash advert. Each method returns an RxJava Observable of
 * BaseAppEntity wrapping the response bean. No request is made until that Observable is
 * subscribed. Form methods send each argument as a url-encoded field named in its @Field. The two
 * @Body overloads share their paths with form variants but post a caller-built RequestBody. Paths
 * are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
package com.velvilin.library_login.net;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.VerficationCodeBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.library_login.bean.InviteCodeBean;
import com.velvilin.library_login.bean.SplashAdverBean;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * Posts mobile and password as form fields and returns the UserBean wrapped in BaseAppEntity.
     */
    @FormUrlEncoded
    @POST("account/loginByMobile")
    Observable<BaseAppEntity<UserBean>> loginByMobile(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * The second argument, despite its name, is posted as the code field, so callers pass the
     * verification code there.
     */
    @FormUrlEncoded
    @POST("account/loginByMobileCode")
    Observable<BaseAppEntity<UserBean>> loginByMobileCode(@Field("mobile") String mobile, @Field("code") String password);

    /**
     * The single argument, named phone, is posted as the invitationCode field.
     */
    @FormUrlEncoded
    @POST("account/getInvitationCode")
    Observable<BaseAppEntity<InviteCodeBean>> getInvitationCode(@Field("invitationCode") String phone);

    /**
     * key and type go out as form fields, with type as its decimal string; the contracts'
     * getVerificationCode methods take this same pair.
     */
    @FormUrlEncoded
    @POST("account/getVerificationCode")
    Observable<BaseAppEntity<VerficationCodeBean>> getVerificationCode(@Field("key") String key, @Field("type") int type);

    /**
     * Form variant of brand registration with nineteen fields; the logo and image arguments are
     * File objects given as plain form fields, while the RequestBody overload below lets the
     * caller build the body.
     */
    @FormUrlEncoded
    @POST("account/regByBrand")
    Observable<BaseAppEntity<UserBean>> regByBrand(@Field("mobile") String mobile,
                                                   @Field("password") String password,
                                                   @Field("name") String name,
                                                   @Field("license") String license,
                                                   @Field("socialCreditCode") String socialCreditCode,
                                                   @Field("logo") File logo,
                                                   @Field("realName") String realName,
                                                   @Field("sex") int sex,
                                                   @Field("idNo") String idNo,
                                                   @Field("sheng") String sheng,
                                                   @Field("shi") String shi,
                                                   @Field("qu") String qu,
                                                   @Field("shengId") String shengId,
                                                   @Field("shiId") String shiId,
                                                   @Field("quId") String quId,
                                                   @Field("address") String address,
                                                   @Field("licenseImg") File licenseImg,
                                                   @Field("idFrontImage") File idFrontImage,
                                                   @Field("idBackImage") File idBackImage
    );

    @POST("account/regByBrand")
    Observable<BaseAppEntity<UserBean>> regByBrand(@Body RequestBody body);

    /**
     * All five values are strings, in the same order as EditPassWordContract's presenter method,
     * so its arguments map one to one.
     */
    @FormUrlEncoded
    @POST("account/changePasswordByMobileVerificationCode")
    Observable<BaseAppEntity<UserBean>> changePasswordByMobileVerificationCode(
            @Field("accountId") String accountId,
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("password") String password,
            @Field("oldPwd") String oldPwd
    );

    //转销商注册
    @FormUrlEncoded
    @POST("account/regByResale")

    Observable<BaseAppEntity<UserBean>> regByResale(@Field("mobile") String mobile,
                                                    @Field("password") String password,
                                                    @Field("invitationCode") String invitationCode,
                                                    @Field("code") String code,
                                                    @Field("realName") String realName,
                                                    @Field("sex") int sex,
                                                    @Field("sheng") String sheng,
                                                    @Field("shi") String shi,
                                                    @Field("qu") String qu,
                                                    @Field("shengId") String shengId,
                                                    @Field("shiId") String shiId,
                                                    @Field("quId") String quId,
                                                    @Field("address") String address,
                                                    @Field("birth") String birth
    );


    //经销商注册
    @FormUrlEncoded
    @POST("account/regByDealer")
    Observable<BaseAppEntity<UserBean>> regByDealer(@Field("mobile") String mobile,
                                                    @Field("password") String password,
                                                    @Field("invitationCode") String invitationCode,
                                                    @Field("birth") String birth,
                                                    @Field("realName") String realName,
                                                    @Field("code") int code,
                                                    @Field("sex") int sex,
                                                    @Field("idNo") String idNo,
                                                    @Field("sheng") String sheng,
                                                    @Field("shi") String shi,
                                                    @Field("qu") String qu,
                                                    @Field("shengId") String shengId,
                                                    @Field("shiId") String shiId,
                                                    @Field("quId") String quId,
                                                    @Field("address") String address,
                                                    @Field("idFrontImage") File idFrontImage,
                                                    @Field("idBackImage") File idBackImage,
                                                    @Field("bailImage") File bailImage
    );

    /**
     * Same path as the form regByDealer above, which posts code as an int and names its last file
     * bailImage; this overload sends whatever body the caller built.
     */
    @POST("account/regByDealer")
    Observable<BaseAppEntity<UserBean>> regByDealer(@Body RequestBody body);

    /**
     * type is an int here, while bindingMobileLogin below posts type as a String; the field order
     * also differs, with openId before nick and avatar.
     */
    @FormUrlEncoded
    @POST("account/authorizedLogin")
    Observable<BaseAppEntity<UserBean>> authorizedLogin(@Field("type") int type,
                                                        @Field("ids") String ids,
                                                        @Field("openId") String openId,
                                                        @Field("nick") String nick,
                                                        @Field("avatar") String avatar
    );



    /**
     * Nine string fields; Retrofit leaves a null argument out of the form body instead of sending
     * it empty.
     */
    @FormUrlEncoded
    @POST("account/bindingMobileLogin")
    Observable<BaseAppEntity<UserBean>> bindingMobileLogin(@Field("mobile") String mobile,
                                                           @Field("code") String code,
                                                           @Field("type") String type,
                                                           @Field("ids") String ids,
                                                           @Field("nick") String nick,
                                                           @Field("avatar") String avatar,
                                                           @Field("openId") String openId,
                                                           @Field("password") String password,
                                                           @Field("parentId") String parentId
    );
    /**
     * Only accountId is posted; the invitation code that SplashContact's getAccountUserInfo also
     * takes is not part of this request.
     */
    @FormUrlEncoded
    @POST("account/user/getAccountUserInfo")
    Observable<BaseAppEntity<UserBean>> getAccountUserInfo(@Field("accountId") int accountId);

    /**
     * No parameters and no form annotation, so every call posts the same request; the response
     * wraps a SplashAdverBean.
     */
    @POST("advert/start")
    Observable<BaseAppEntity<SplashAdverBean>> startAdvert();

}
