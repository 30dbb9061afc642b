/*
 * Pairs a view that receives a list of class entries with a presenter interface declaring no
 * methods.
 */
package com.velvilin.library_translation.contract;

import com.example.library_comment.bean.ClassListBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.util.List;

public class SoursesContract {
    public interface View extends BaseView{
        void setClassList(List<ClassListBean.ListBean> datas);
    }
    public interface Presnter{

    }
}
