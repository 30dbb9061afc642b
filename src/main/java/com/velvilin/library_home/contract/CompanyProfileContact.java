package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_home.bean.NewsBean;

import java.util.List;

/**
 * The presenter requests a page of articles for a session and clusterId, and the view receives the
 * articles as a NewsBean list through setArticleList.
 */
public class CompanyProfileContact{
    public interface Presnter{

        /*活动列表*/
        void getArticleList(String sessionId, int page, int clusterId);
    }

    public interface View extends BaseView{
       void setArticleList(List<NewsBean> articleListBeans);

    }
}
