/*
 * MVP contract for the cart screen: the presenter loads the cart, changes a line's quantity and
 * deletes lines given as one id string. Results come back through setCarList, delet and
 * editSuccess on the view.
 */
package com.velvilin.library_purchase_mall.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;
import com.velvilin.library_purchase_mall.bean.CarBean;

import java.util.List;

public class CarContact {

    public interface Presnter {
        void getCarList(String sessionId);

        /**
         * bean and position go no further than the presenter; MallApi.edirNum takes only the first
         * five values.
         */
        void edirNum(String session, int specId, int goodsId, int num, int type, CarBean bean, int position);

        void getDeleteCar(String sessionId, String goodsCardIds);

    }

    public interface View extends BaseView {
        void setCarList(List<CarBean>carList);
        void delet();
        void editSuccess(int type);
    }

}
