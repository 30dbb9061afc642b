/*
 * Retail user registration contract: the presenter sends a verification code request and registers
 * the user, and the view gets sendSuccess, onNext or loginSuccess.
 */
package com.velvilin.library_login.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class RetailsUserRegisterContract {
    public interface View extends BaseView {
        void sendSuccess();

        void onNext();

        void loginSuccess();
    }


    public interface Presnter {
        void getVerificationCode(String mobile, int type);

        /**
         * Parameters have the same order and types as LoginApi.regByResale, so they can be passed
         * straight through.
         */
        void regByResale(String mobile, String password, String invitationCode, String code, String realName, int sex,
                         String sheng, String shi, String qu, String shengId,
                         String shiId, String quId, String address, String birth);
    }
}
