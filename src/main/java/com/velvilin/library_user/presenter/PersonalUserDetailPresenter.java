/*
 * Binds the personal user detail view to BasePresenter and adds no requests or state of its own.
 */
package com.velvilin.library_user.presenter;

import com.velvilin.base.ui.mvp.base.presenter.BasePresenter;
import com.velvilin.library_user.contract.PersonalUserDetailContract;

public class PersonalUserDetailPresenter extends BasePresenter<PersonalUserDetailContract.View>
        implements PersonalUserDetailContract.Presnter{

}
