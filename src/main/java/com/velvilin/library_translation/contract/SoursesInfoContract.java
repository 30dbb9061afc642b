/*
 * The presenter loads a class's detail for a user type and saves interactions, and the view
 * receives that detail, its guest list and the text for a button and a cancel button.
 */
package com.velvilin.library_translation.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_translation.bean.PeoPleBean;

import java.util.List;

public class SoursesInfoContract {

    public interface Presnter {
        void getClassDetail(String classId, int userType);

        void interactionSave(String classId, int type, int interactionType, int interactionTo);
    }

    public interface View extends BaseView {
        void setDetail(PeoPleBean peoPleBean);

        void setClassDetail(List<PeoPleBean.GuestListBean> datas);

        void setButon(String content);
        void setButtonCancel(String content);
    }
}
