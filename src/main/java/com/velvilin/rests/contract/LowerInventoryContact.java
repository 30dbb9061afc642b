/*
 * Pairs a view that receives a list of LeverBean levels with a presenter that loads them for a
 * session.
 */
package com.velvilin.rests.contract;

import com.example.library_comment.bean.LeverBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.util.List;

/**
 * Description :  往下库存-顶部类型
 */
public class LowerInventoryContact {
    public interface View extends BaseView {

        void setLeverList(List<LeverBean> data);
    }

    public interface Presnter {

        void levelList(String sessionId);
    }
}
