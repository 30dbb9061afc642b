/*
 * MVP pair whose presenter submits goods as a JSON array string through creatrOwn; the view adds
 * nothing to BaseView.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

public class PersonalUserContract {

    public interface View extends BaseView {
    }

    public interface Presnter {

        void creatrOwn(String sessionId, String goodsJsonArr);
    }
}
