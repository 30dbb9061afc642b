/*
 * Binds QuestionContact.View to BasePresenter without adding any requests or state of its own.
 */
package com.welleren.library_setting.presenter;

import com.welleren.library_setting.contract.QuestionContact;
import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;

public class QuestionPresenter extends BasePresenter<QuestionContact.View>
        implements QuestionContact.Presnter {
}
