/*
 * Dealer registration contract: the presenter requests a verification code and submits personal,
 * region and address details with three image files, and the view gets sendSuccess or onNext.
 */
package com.velvilin.library_login.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.io.File;

public class DealersInputContact {
    public interface View extends BaseView {
        void onNext();

        void sendSuccess();
    }

    public interface Presnter {
        /**
         * code is a String here but an int in LoginApi.regByDealer, which also names the last file
         * bailImage.
         */
        void regByDealer(String mobile,
                         String password,
                         String invitationCode,
                         String birth,
                         String realName,
                         String code,
                         int sex,
                         String idNo,
                         String sheng,
                         String shi,
                         String qu,
                         String shengId,
                         String shiId,
                         String quId,
                         String address,
                         File idFrontImage,
                         File idBackImage,
                         File licenseImg
        );

        void getVerificationCode(String key, int type);
    }
}
