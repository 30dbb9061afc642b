/*
 * The presenter runs checkAdd for a session, and the view declares its own checkAdd callback.
 */
package com.velvilin.rests.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

/**
 * Description : 库存控制
 */
public class StockControlContact {
    public interface View extends BaseView {

        void checkAdd();
    }

    public interface Presnter {

        void checkAdd(String sessionId);
    }
}
