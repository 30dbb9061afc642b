package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_home.bean.NewsBean;

/**
 * The presenter loads one article by reply id and clusterId and saves a comment interaction. The
 * view receives the article as a single NewsBean.
 */
public class NewsDetailContact {


    public interface Presnter {

        void getArticleDetail(String replyPartakeId, int clusterId);

        /*评论点赞*/
        void interactionSave(String sessionId, int clusterId, int pointType, int pointId);


    }

    public interface View extends BaseView {
        /*新闻详情*/
        void setDetail(NewsBean newsBean);

    }
}
