/*
 * Declares the business school screen's contract: the presenter fetches adverts by type and
 * classes by name, page and page size, and the view receives each result as a list.
 */
package com.velvilin.library_translation.contract;

import com.example.library_comment.bean.AdverRespoesBean;
import com.example.library_comment.bean.ClassListBean;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.util.List;

public class BussinessSchoolContact extends BasePresenter {
    public interface View extends BaseView {
        void setAdvertList(List<AdverRespoesBean.ListBean> datas);
        void setClassList(List<ClassListBean.ListBean> datas);
    }

    public interface Presnter {
        void getAdvertList(int type);

        void getClassList(String name, int page, int pageSize);
    }
}
