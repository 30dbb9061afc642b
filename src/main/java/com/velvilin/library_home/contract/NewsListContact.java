package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.refresh.BaseRecyclerRefreshContact;

/**
 * The view only inherits the refresh contract. The presenter's getArticleList takes no page
 * number, unlike CompanyProfileContact's.
 */
public class NewsListContact {



    public interface View extends BaseRecyclerRefreshContact.View {
    }


    public interface Presnter {

        void getArticleList(String sessionId, int clusterId);
    }

}
