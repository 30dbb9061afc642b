/*
 * Ties the chat room view to the base presenter's lifecycle and adds no requests or state of its
 * own.
 */
package com.velvilin.library_translation.presenter;

import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_translation.contract.ChatRoomContract;

public class ChatRoomPresenter extends BasePresenter<ChatRoomContract.View> implements
    ChatRoomContract.Presnter {


}
