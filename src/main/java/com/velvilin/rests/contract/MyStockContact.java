/*
 * Pairs a view that shows two paged lists, stock records and stock pages, with a presenter that
 * loads each page.
 */
package com.velvilin.rests.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.rests.bean.MyStockBean;
import com.velvilin.rests.bean.StockRecordBean;

import java.util.List;

/**
 * Description : 我的库存
 */
public class MyStockContact {
    public interface View extends BaseView {


        void setStockRecordList(List<StockRecordBean> list, boolean isRefresh);


        void setStockPageList(List<MyStockBean> list, boolean isRefresh);
    }

    public interface Presnter {

        /**
         * isRefresh decides whether paging restarts, and the same flag is handed back to the view
         * with the result.
         */
        void stockRecord(String sesstionID,int pageSize,int type,boolean isRefresh);


        void stockPage(String sesstionID,int pageSize,boolean isRefresh);
    }
}
