/*
 * Contract for adding stock: the presenter takes a session id and a string payload; the view adds
 * nothing.
 */
package com.velvilin.rests.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

/**
 * Description : 原始进货
 */
public class OriginalInventoryContact {
    public interface View extends BaseView {


    }

    public interface Presnter {

        void addStock(String sessionId,String string);
    }
}
