/*
 * Pairs a presenter that fetches a page address with a view that loads it.
 */
package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class WebContact {

    public interface Presnter {
        /*网页地址*/
        void getWebUrl(String sessionId);
    }

    public interface View extends BaseView {
        void loadUrl(String url);
    }
}
