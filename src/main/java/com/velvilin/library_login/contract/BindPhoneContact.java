/*
 * View and presenter contract for binding a phone number. The presenter requests a verification
 * code and submits the binding with the mobile number, the code and the authorized-account
 * details. The view receives sendSuccess or bindFiled, plus whatever BaseView declares.
 */
package com.velvilin.library_login.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

import retrofit2.http.Field;

public class BindPhoneContact {

    public interface View extends BaseView {
        void sendSuccess();

        void bindFiled();
    }

    public interface Presnter {

        /**
         * type is an int here, unlike the String type that bindingMobileLogin takes.
         */
        void getVerificationCode(String mobile, int type);

        /**
         * Same order and field names as LoginApi.bindingMobileLogin; code and type are
         * Strings in both.
         */
        void bindingMobileLogin(@Field("mobile") String mobile,
                                @Field("code") String code,
                                @Field("type") String type,
                                @Field("ids") String ids,
                                @Field("nick") String nick,
                                @Field("avatar") String avatar,
                                @Field("openId") String openId,
                                @Field("password") String password,
                                @Field("parentId") String parentId);
    }
}
