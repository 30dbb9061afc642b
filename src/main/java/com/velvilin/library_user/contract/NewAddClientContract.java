/*
 * MVP pair for creating a resale client; addResaleUser passes each form field separately, with
 * sheng, shi and qu names sent alongside their int ids.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class NewAddClientContract {


    public interface View extends BaseView {

    }

    public interface Presnter {

        void addResaleUser(String sessionId, String realName, String mobile, int sex, String birth, String sheng, String shi, String qu, int shengId, int shiId, int quId, String address);
    }
}
