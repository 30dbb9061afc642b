/*
 * Pairs a view that receives a StockTeamDetailBean with a presenter that requests it by session id
 * and account id.
 */
package com.velvilin.rests.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.rests.bean.StockTeamDetailBean;

/**
 * Description : 团队详情
 */
public class InventoryInformationContact {
    public interface View extends BaseView {

        void setDetail(StockTeamDetailBean data);
    }

    public interface Presnter {

        void teamDetail(String sessionId,int accountId);
    }
}
