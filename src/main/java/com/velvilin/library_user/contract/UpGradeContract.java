/*
 * MVP pair for requesting an upgrade. The view takes a level list and a SelectBean brand list. The
 * presenter loads levels and superior son brands using only the session, and upgradeCreate submits
 * a String levelId together with an int.
 */
package com.velvilin.library_user.contract;

import com.example.library_comment.bean.SelectBean;
import com.example.library_comment.bean.UpgradeLeverListBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.util.List;

public class UpGradeContract {


    public interface View extends BaseView{

        void setLeverList(List<UpgradeLeverListBean.ListBean> list);

        void setBrandList(List<SelectBean> leverBeanList);
    }

    public interface Presnter{

        void upgradeLevelList(String sessionId);

        void superiorSonBrand(String sessionId);

        void upgradeCreate(String sessionId, String levelId, int s);
    }
}
