package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

/**
 * The presenter deletes one message and marks one as read, each by an int id. The view adds
 * nothing to BaseView.
 */
public class MessageDetailContact {

    public interface Presnter {

        /*单条删除*/
        void deleteOne(String sessionId, int msgId);

        /*读取消息状态修改*/
        void readMessage(String sessionId, int rmsgId);

    }

    public interface View extends BaseView {

    }
}
