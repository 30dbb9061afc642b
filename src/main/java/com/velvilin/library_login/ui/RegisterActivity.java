/*
 * Registration screen that supplies its layout and creates a RegisterPresenter for the base MVP
 * activity. Data loading and listener setup are left empty.
 */
package com.velvilin.library_login.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvilin.base.ui.mvp.base.ui.BaseMvpActivity;
import com.velvilin.library_login.R;
import com.velvilin.library_login.contract.RegisterContact;
import com.velvilin.library_login.presenter.RegisterPresenter;

@Route(path = "/login/RegisterActivity")
public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContact.View {

	@Override
	public int getView() {
		return R.layout.activity_register;
	}

	@Override
	public void initView() {
		// Injects routed arguments into @Autowired fields; this class declares none.
		ARouter.getInstance().inject(this);
	}

	@Override
	public RegisterPresenter getPresenter() {
		// Each call builds a fresh presenter.
		return new RegisterPresenter();
	}

	@Override
	public void getData() {

	}

	@Override
	public void initLinsenterner() {

	}
}
