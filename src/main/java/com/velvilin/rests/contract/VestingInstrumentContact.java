/*
 * Empty contract: the view is a plain BaseView and the presenter interface declares nothing.
 */
package com.velvilin.rests.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

/**
 * Description : 生息仪表
 */
public class VestingInstrumentContact {
    public interface View extends BaseView {

    }

    public interface Presnter {

    }
}
