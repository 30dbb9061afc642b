/*
 * The presenter creates or updates a class from its fields and loads levels for given ranks, while
 * the view receives the resulting name list.
 */
package com.velvilin.library_translation.contract;

import com.example.library_comment.bean.NameBean;
import com.velvilin.base.ui.mvp.base.view.BaseView;

import java.io.File;
import java.util.List;

public class NewClassContract {
    public interface Presnter {
        void create(String name, String startTime, String endTime, String emcee,
                    int type, int manager, String remark, String image, int enterFee, String guest, File file);

        /**
         * Unlike create, update takes a class id and a top guest value, and takes no file.
         */
        void update(String classId, String name, String startTime, String endTime, String emcee,
                    int type, int manager, String remark, String image, int enterFee, String guest,String topGuest);

        void getAllLevel(String ranks);
    }

    public interface View extends BaseView {
        void setLeverList(List<NameBean> datas);
    }
}
