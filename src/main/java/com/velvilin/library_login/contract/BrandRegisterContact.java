/*
 * Brand registration contract: the presenter asks for a verification code by key and type, and the
 * view receives the returned VerficationCodeBean or an onNext call.
 */
package com.velvilin.library_login.contract;

import com.example.library_comment.bean.VerficationCodeBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

public class BrandRegisterContact {
    public interface View extends BaseView {
        void sendSuccess(VerficationCodeBean verficationCodeBean);

        void onNext();
    }

    public interface Presnter {
        void getVerificationCode(String key, int type);
    }
}
