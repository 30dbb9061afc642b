package com.velvilin.library_home.contract;

import com.example.library_comment.bean.LogistListCompanyBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.util.List;

/**
 * The presenter sets a shipment's express company and number by int ids and lists the express
 * companies. The view receives the company list as LogistListCompanyBean.ListBean items.
 */
public class InputLogisticsContact {


   public interface Presnter{
        /*设置物流*/
       void setLogistics(String sessionId, int id, int expressCompanyId, String expressNo);

       /*物流公司列表*/
       void logisticsConpany(String sessionId);
    }

    public  interface View extends BaseView{
        /*设置物流公司列表*/
       void setList(List<LogistListCompanyBean.ListBean> bean);
    }

}
