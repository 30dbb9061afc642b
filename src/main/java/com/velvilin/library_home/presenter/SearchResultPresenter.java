package com.velvilin.library_home.presenter;

import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_home.contract.SearchResultContact;

/**
 * The result page only shows what the query handed it; nothing to load.
 */
public class SearchResultPresenter extends BasePresenter<SearchResultContact.View> implements SearchResultContact.Presnter {
}
