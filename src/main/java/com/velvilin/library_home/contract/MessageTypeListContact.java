package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;
import com.velvilin.library_home.bean.MessageBean;

import java.util.List;

/**
 * The presenter deletes by clusterId and pages messages by type, with an explicit page number and
 * page size. The view extends the refresh contract and adds setMessageList.
 */
public class MessageTypeListContact {

    public interface Presnter {
        /*删除*/
        void deleteMore(String sessionId, int clusterId);

        /*分页获取未读消息*/
        void getMessagePage(String sessionId, int type, int page, int pageSize);

    }

    public interface View extends BaseRecyclerRefreshContact.View {

        void setMessageList(List<MessageBean> mesList);

    }
}
