package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_home.bean.MaterialBean;

import java.util.List;

/**
 * The presenter lists brands by an editType string, and the view receives them as a MaterialBean
 * list.
 */
public class MaterialSharingContact {
    public interface Presnter {
        /*品牌列表*/
        void materialList(String editType);
    }

    public interface View extends BaseView {
        /*获取品牌列表*/
        void getMaterialList(List<MaterialBean> result);

    }
}
