/*
 * Declares myPerformanceStat, which takes a session id and an int type, with a View that only
 * inherits BaseView. MyPerformancePresenter implements it.
 */
package com.velvilin.library_records_center.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

/**
 * @Description: 我的业绩页面
 */
public class MyPerformanceContact {
    public interface Presnter {
        /**
         * 我的业绩统计
         *
         * @param sessionId
         */
        void myPerformanceStat(String sessionId,int type);
    }

    public interface View extends BaseView {

    }
}
