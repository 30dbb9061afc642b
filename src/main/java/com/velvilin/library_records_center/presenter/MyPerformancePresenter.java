/*
 * Presenter for the performance page: it binds MyPerformanceContact.View through BasePresenter and
 * provides the contract's myPerformanceStat(sessionId, type) entry point.
 */
package com.velvilin.library_records_center.presenter;

import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_records_center.contract.MyPerformanceContact;

/**
 * @Description: 个人业绩主页面
 */
public class MyPerformancePresenter extends BasePresenter<MyPerformanceContact.View>implements MyPerformanceContact.Presnter {

    @Override
    public void myPerformanceStat(String sessionId,int type) {
    }
}
