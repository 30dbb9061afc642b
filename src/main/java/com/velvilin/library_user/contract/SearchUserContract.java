/*
 * MVP pair for searching resale clients by keyword: resaleUser runs the query, and setList
 * receives the matching RetailClientBean entries.
 */
package com.velvilin.library_user.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_user.bean.RetailClientBean;

import java.util.List;

public class SearchUserContract {
    public interface Presnter {
        void resaleUser(String sessionId, String keyWord);
    }
    public interface View extends BaseView {

        void setList(List<RetailClientBean> list);
    }
}
