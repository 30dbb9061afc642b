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
         * code is the typed text, matching the code field of
         * LoginApi.changePasswordByMobileVerificationCode; oldPwd follows password in both.
         */
        void changePasswordByMobileVerificationCode(String accountId, String mobile, String code, String password, String oldPwd);
        void getVerificationCode(String key, int type);
    }
}
