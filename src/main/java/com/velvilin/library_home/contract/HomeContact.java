/*
 * Declares the home screen contract. The presenter fetches adverts by an int ecosystem code,
 * parent and sub-brand lists, a page of articles, and unread counts. The view receives adverts,
 * BrandBean lists, NewsBean articles and two kinds of count.
 */
package com.velvilin.library_home.contract;

import com.example.library_comment.bean.AdverRespoesBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_home.bean.BrandBean;
import com.velvilin.library_home.bean.NewsBean;

import java.util.List;

public class HomeContact {
    public  interface  Presnter{

        /*获取广告*/
        void getAdvertList(int ecosystemCode);

        /*母品牌列表*/
        void  getByChoice(String sessionId);

        /*子品牌列表*/
        void  sonBrandList(String sessionId,int brandId);

        /*活动列表*/
        void getArticleList(String sessionId, int page, int clusterId);

        /*获取未读数据*/
        void notReadNums(String sessionId);
    }

    /**
     * The unchecked count arrives as an int, but setNotReadNums takes a String, so the presenter
     * formats that count before passing it on.
     */
    public  interface View extends BaseView{
        /*获取广告*/
        void setAdvertList(List<AdverRespoesBean.ListBean> bannerList);

        /*设置品牌*/
        void setBrandList(List<BrandBean> bannerList);

        /*设置活动列表*/
        void setArticleList(List<NewsBean> articleListBeans);

        /*设置未审核以及，未读的包裹数量*/
        void setUnCheckNums(int nums);

        /*设置未读消息和，未读通知数量*/
        void setNotReadNums(String nums);
    }
}
