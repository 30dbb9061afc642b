/*
 * Declares the profile editing contract: the view adds nothing to BaseView, and the presenter
 * sends one update carrying avatar, nick, sex, region, team and wechat fields.
 */
package com.welleren.library_setting.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class PersonalContact {

    public interface View extends BaseView {

    }

    public interface Presnter {
        void updateAccountInfo(String sessionId, String avatar, String nick, int sex, String sheng, String shi, String qu,int shengId, int shiId, int quId,String teanName, String wechatNo);
    }
}
