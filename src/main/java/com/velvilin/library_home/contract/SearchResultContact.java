package com.velvilin.library_home.contract;

import com.velvilin.base.ui.mvp.base.view.BaseView;

/**
 * Both the presenter and the view are empty; the view only inherits BaseView.
 */
public class SearchResultContact {
    public interface Presnter {


    }


    public interface View extends BaseView {
    }
}
