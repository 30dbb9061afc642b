/*
 * Registers a brand account by uploading its text fields and four images as one multipart form,
 * then sends the view to the submit-audit route on success. The whole form is built before the
 * single regByBrand call, and the response payload is not read. Failures show the throwable's
 * message.
 */
package com.velvilin.library_login.presenter;

import com.example.library_comment.bean.UserBean;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_login.contract.CompleteInformationContact;
import com.velvilin.library_login.net.LoginNetUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompleteInformationPresenter extends BasePresenter<CompleteInformationContact.View> implements CompleteInformationContact.Presnter {
    @Override
    public void regByBrand(String mobile, String password, String code, String dealerAuthNo,String societyNo,File logo,
                           String realName, int sex, String idNo, String sheng, String shi, String qu, String shengCode, String shiCode, String quCode, String address, File businessLicence, File idFront, File idBackImage, String verificationCode) {
        // Form keys differ from parameter names: code is sent as name, verificationCode as code,
        // dealerAuthNo as license and societyNo as socialCreditCode. sex goes out as a decimal
        // string, so 2 becomes "2". All four Files are dereferenced, so a null one throws on
        // getAbsolutePath before any request is made. Each image part uses its absolute path as
        // the file name and is labelled image/png whatever its real format.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("mobile", mobile)
                .addFormDataPart("password", password)
                .addFormDataPart("code", verificationCode)
                .addFormDataPart("name", code)
                .addFormDataPart("realName", realName)
                .addFormDataPart("license", dealerAuthNo)
                .addFormDataPart("socialCreditCode", societyNo)
                .addFormDataPart("sex", String.valueOf(sex))
                .addFormDataPart("idNo", idNo)
                .addFormDataPart("sheng", sheng)
                .addFormDataPart("shi", shi)
                .addFormDataPart("qu", qu)
                .addFormDataPart("shengId", shengCode)
                .addFormDataPart("shiId", shiCode)
                .addFormDataPart("quId", quCode)
                .addFormDataPart("address", address)

                .addFormDataPart("logo", logo.getAbsolutePath(), RequestBody.create(MediaType.parse("image/png"), logo))
                .addFormDataPart("idFrontImage", idFront.getAbsolutePath(),RequestBody.create(MediaType.parse("image/png"),idFront))
                .addFormDataPart("idBackImage", idBackImage.getAbsolutePath(), RequestBody.create(MediaType.parse("image/png"), idBackImage))
                .addFormDataPart("licenseImg", businessLicence.getAbsolutePath(), RequestBody.create(MediaType.parse("image/png"), businessLicence));
                // The returned UserBean is ignored, and success only navigates to the submit-audit
                // route without storing any session.
                MultipartBody body = builder.build();
                LoginNetUtils.getLoginApi().regByBrand(body)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> loginBeanBaseAppEntity) throws Exception {
                        getView().startIntent("/login/SubmitAuditActivity");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable interpretException) throws Exception {
                        getView().showMessage(interpretException.getMessage());
                    }
                });

    }
}
