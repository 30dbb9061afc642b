/*
 * MVP contract for goods search: the presenter fetches keywords for the session and pages through
 * results for a keyword with a sort value. The view receives the keyword bean and each page of
 * goods.
 */
package com.velvilin.library_purchase_mall.contract;

import com.example.library_comment.bean.MallGoodsBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_purchase_mall.bean.KeyWordBean;

import java.util.List;

public class PurchaseSearchContact {
    public interface Presnter {
        void keyword(String session);

        /**
         * These values map one to one onto the form fields of MallApi.searchPage.
         */
        void searchPage(String session, String keyword, int pageNumber, int pageSize, int sort);
    }


    public interface View extends BaseView {
        void setKeyWord(KeyWordBean keyWord);

        void setsearchPage(List<MallGoodsBean> goodsList);

    }
}
