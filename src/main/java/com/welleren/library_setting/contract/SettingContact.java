/*
 * Declares the settings screen contract. The presenter freezes the account and binds or unbinds an
 * external account by type, and the view is told which type changed.
 */
package com.welleren.library_setting.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class SettingContact {

    public interface View extends BaseView {
        void bindSuccess(int type, String ids);
        void cancelSuccess(int type);
    }

    public interface Presnter {
        void freeze(String sessionId);
        void cancel(String sessionId,int type);
        void authorizedBinding(String sessionId,int type, String ids, String openId,String nick,String avatar);
    }
}
