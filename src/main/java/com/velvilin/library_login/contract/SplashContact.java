/*
 * Splash contract: the presenter loads the start advert and fetches account info, and the view
 * gets the advert, a home type to open, or startFiled.
 */
package com.velvilin.library_login.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_login.bean.SplashAdverBean;

public class SplashContact {
    public interface View extends BaseView {
        void startSuccess(SplashAdverBean splashAdverBean);

        void startHome(int type);

        void startFiled();
    }

    public interface Presnter {
        void startAdvert();

        void getAccountUserInfo(int accountId,String inventionCode);
    }
}
