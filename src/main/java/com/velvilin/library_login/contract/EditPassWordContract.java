package com.velvilin.library_login.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class EditPassWordContract {

    public interface View extends BaseView {
        void changeSuccess();
        void onNext();
        void getSendSuccess();
    }

    public interface Presnter {
        /**
         * code is an int, matching the code field of
         * LoginApi.changePasswordByMobileVerificationCode; oldPwd follows password in both.
         */
        void changePasswordByMobileVerificationCode(String accountId, String mobile, int code, String password, String oldPwd);
        void getVerificationCode(String key, int type);
    }
}
