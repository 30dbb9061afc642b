/*
 * Pairs a view with no extra callbacks and a presenter that submits one feedback message with
 * contact text.
 */
package com.welleren.library_setting.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class FeedBackContact {

    public interface View extends BaseView {

    }

    public interface Presnter {
        void saveFeedBack(String sessionId, String content, String contact);
    }
}
