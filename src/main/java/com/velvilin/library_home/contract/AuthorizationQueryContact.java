/*
 * Pairs a presenter that has one certDetail request with a view that adds nothing to BaseView. The
 * request takes three strings, each marked with a Retrofit form field name.
 */
package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

import retrofit2.http.Field;

public class AuthorizationQueryContact {

    public interface Presnter {

        /*授权证书详情*/
        void certDetail(@Field("sessionId") String userCode, @Field("mobile") String mobile,@Field("certNo") String certNo);


    }

    public interface View extends BaseView {

    }
}
