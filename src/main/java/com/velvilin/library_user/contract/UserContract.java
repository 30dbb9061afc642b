/*
 * MVP pair for the user page. The view receives a UserBean and a UserDataBean. The presenter's
 * getUserInfo takes an account id, and userStat needs only the session state string.
 */
package com.velvilin.library_user.contract;

import com.example.library_comment.bean.UserBean;
import com.example.library_comment.bean.UserDataBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

public class UserContract {
    public interface View extends BaseView{

        void setUserInfo(UserBean bean);
        void setData(UserDataBean dataBean);

    }

    public interface Presnter{

        void getUserInfo(int accountId, String sessionState);

        void userStat(String sessionState);

    }
}
