/*
 * Login contract: the presenter logs in by mobile and password or by an authorized account, and
 * the view gets loginSuccess or, through noPhone, an AuthBean.
 */
package com.velvilin.library_login.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_login.bean.AuthBean;

public class LoginContact {
    public interface View extends BaseView {
        void loginSuccess();
        void noPhone(AuthBean userBean);
    }

    public interface Presnter {
        void loginByMobile(String mobile, String password);
        void authorizedLogin(int type, String ids, String openId, String nick, String avatar);
    }
}
