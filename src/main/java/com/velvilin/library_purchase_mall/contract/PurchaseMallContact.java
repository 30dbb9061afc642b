/*
 * MVP contract for the mall home screen: the presenter fetches label categories, adverts by type
 * and a page of goods. Each of the three results is delivered to the view through its own setter,
 * with the categories and adverts passed as ListBean items of their response beans.
 */
package com.velvilin.library_purchase_mall.contract;

import com.example.library_comment.bean.AdverRespoesBean;
import com.example.library_comment.bean.MallGoodsBean;
import com.example.library_comment.bean.MallMenuResposBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.util.List;

public class PurchaseMallContact {
    public interface Presnter {
        void getTypeList();

        void getAdvertList(int type);

        /**
         * Unlike MallGoodsContact.getGoodsType, this page request carries no label id.
         */
        void pageByLabel(String session, int pageNumber, int pageSize);
    }


    public interface View extends BaseView {
        void setTypeList(List<MallMenuResposBean.ListBean> typeList);

        void setAdvertList(List<AdverRespoesBean.ListBean> advertList);

        void setGoodsList(List<MallGoodsBean> goodsList);
    }
}
