/*
 * Response wrapper holding one page of notices, as MessageTypeListPresenter reads it.
 */
package com.velvilin.library_home.bean;

import java.util.List;

public class MessageListRespoesBean {
    private List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }
}
