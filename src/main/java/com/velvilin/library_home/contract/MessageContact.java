package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_home.bean.MessageBean;
import com.velvilin.library_home.bean.NotReadNumsBean;

import java.util.List;

/**
 * The presenter pages messages, marks all of them read, and fetches unread counts. An isRefresh
 * flag goes into getMessagePage and comes back with setMessageList, so the view gets the caller's
 * choice together with the data. The counts arrive as a whole NotReadNumsBean.
 */
public class MessageContact {

    public interface Presnter {
        /*消息列表*/
        void getMessagePage(String sessionId, int clusterId, boolean isRefresh);

        /*设置消息未读为已读*/
        void allRead(String sessionId);

        /*查看未读通知数目*/
        void notReadNums(String sessionId);


    }

    public interface View extends BaseView {

        /*设置消息列表*/
        void setMessageList(List<MessageBean> list, boolean isRefresh);

        /*设置已读*/
        void allRead();

        /*设置通知数目*/
        void setNotReadNums(NotReadNumsBean nums);

    }
}
