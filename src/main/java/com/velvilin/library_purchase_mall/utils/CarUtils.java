package com.velvilin.library_purchase_mall.utils;

import com.velvilin.library_purchase_mall.bean.CarBean;

import java.util.List;

public class CarUtils {

    /**
     * The cart row ids to delete, comma-joined: rows 3 and 7 give "3,7".
     */
    public static String getAddCar(List<CarBean> carBeans) {
        return joinIds(carBeans);
    }

    /**
     * The cart row ids to order, in the same form as getAddCar.
     */
    public static String getCreatCar(List<CarBean> carBeans) {
        return joinIds(carBeans);
    }

    private static String joinIds(List<CarBean> carBeans) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < carBeans.size(); i++) {
            if (i > 0) {
                ids.append(",");
            }
            ids.append(carBeans.get(i).getId());
        }
        return ids.toString();
    }
}
