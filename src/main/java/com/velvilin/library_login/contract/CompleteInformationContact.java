/*
 * Contract for the step that completes a brand registration: the presenter submits account,
 * company, person, region and address fields with the logo, licence and both identity-card images
 * as files, and the view exposes onNext for moving on.
 */
package com.velvilin.library_login.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.io.File;

public class CompleteInformationContact {
    public interface View extends BaseView {
        void onNext();
    }

    public interface Presnter {
        void regByBrand(String mobile, String password, String name, String license, String socialCreditCode, File logo,
                        String realName, int sex, String idNo, String sheng, String shi, String qu, String shengId,
                        String shiId, String quId, String address, File licenseImg, File idFrontImage, File idBackImage,
                        String verificationCode);
    }
}
