/*
 * Pairs a view that receives a list of comment entries with an empty presenter interface.
 */
package com.velvilin.library_translation.contract;

import com.netease.nim.uikit.business.chatroom.bean.CommentBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.util.List;

public class ChatRoomContract {
    public interface Presnter {
    }

    public interface View extends BaseView {
        void setClassList(List<CommentBean.ListBean> datas);
    }
}
