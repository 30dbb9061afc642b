/*
 * Handles dealer sign-up in two steps: requesting an SMS verification code, then submitting the
 * dealer's details, ID card images and an optional bail image as one multipart form. A successful
 * registration saves the returned user in CommentUtils, shows a fixed success message, opens the
 * home route and closes the screen. It writes no session data to shared preferences. Each failure
 * shows the throwable's message.
 */
package com.velvilin.library_login.presenter;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.VerficationCodeBean;
import com.example.library_comment.utils.CommentUtils;
import com.velvilin.base.net.bean.BaseAppEntity;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_login.contract.DealersInputContact;
import com.velvilin.library_login.net.LoginNetUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DealersInputPresenter extends BasePresenter<DealersInputContact.View> implements DealersInputContact.Presnter {
    /**
     * The payload is ignored, and the view is only told that the code was sent.
     */
    @Override
    public void getVerificationCode(String mobile, int type) {
        LoginNetUtils.getLoginApi().getVerificationCode(mobile,type)
                .compose(this.<BaseAppEntity<VerficationCodeBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<VerficationCodeBean>>() {
                    @Override
                    public void accept(BaseAppEntity<VerficationCodeBean> verficationCodeBeanBaseAppEntity) throws Exception {
                        getView().sendSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });

    }

    /**
     * Form keys match the parameter names except shengCode, shiCode and quCode, which go out as
     * shengId, shiId and quId.
     */
    @Override
    public void regByDealer(String mobile, String password,String invitationCode, String birth, String realName, String code, int sex, String idNo, String sheng, String shi, String qu, String shengCode, String shiCode, String quCode, String address, File idFrontImage, File idBackImage, File bailImage) {

        // A null text value throws here. sex is an int and is sent as a decimal string, e.g. 5
        // becomes "5". Both ID card images are required, and each uses its absolute path as the
        // file name.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("mobile", mobile)
                .addFormDataPart("password", password)
                .addFormDataPart("invitationCode", invitationCode)
                .addFormDataPart("birth", birth)
                .addFormDataPart("realName", realName)
                .addFormDataPart("code", code)
                .addFormDataPart("sex", String.valueOf(sex))
                .addFormDataPart("idNo", idNo)
                .addFormDataPart("sheng", sheng)
                .addFormDataPart("shi", shi)
                .addFormDataPart("qu", qu)
                .addFormDataPart("shengId", shengCode)
                .addFormDataPart("shiId", shiCode)
                .addFormDataPart("quId", quCode)
                .addFormDataPart("address", address)


                .addFormDataPart("idFrontImage", idFrontImage.getAbsolutePath(),RequestBody.create(MediaType.parse("image/png"),idFrontImage))
                .addFormDataPart("idBackImage", idBackImage.getAbsolutePath(), RequestBody.create(MediaType.parse("image/png"), idBackImage));

        // bailImage is optional, and when it is null the form has no bailImage part at all. If
        // adding the part throws, the stack trace is printed and registration continues without
        // the image instead of failing.
        if (bailImage != null) {
            try {
                builder.addFormDataPart("bailImage", bailImage.getAbsolutePath(), RequestBody.create(MediaType.parse("image/png"), bailImage));

            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The body is built only after the optional part is decided, because a built OkHttp
        // MultipartBody cannot take more parts.
        MultipartBody body = builder.build();
        // regByDealer receives only the single built body, with no separate parameters.
        LoginNetUtils.getLoginApi().regByDealer(body)
                .compose(this.<BaseAppEntity<UserBean>>handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity<UserBean>>() {
                    @Override
                    public void accept(BaseAppEntity<UserBean> loginBeanBaseAppEntity) throws Exception {
                        // The user is stored before navigating. Unlike the login paths, no
                        // SESSIONID or ACCOUNTID is written here.
                        CommentUtils.getInstance().setUserBean(loginBeanBaseAppEntity.getData());
                        getView().showMessage("登录成功");
                        getView().startIntent("/home/HomeActivity");
                        getView().finishActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMessage(throwable.getMessage());
                    }
                });
    }
}
