/*
 * Finds the login screen's views in a root view, stores them in the activity's fields, and
 * attaches click listeners that forward to the activity's handler methods. Each lookup is
 * required, so the constructor must run after the activity's layout has been set, or it throws on
 * the first missing id. Each clickable view is also kept in a private field so unbind can later
 * detach its listener. Unbind clears both the activity's fields and these references, and it may
 * run only once.
 */
package com.velvilin.library_login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_login.R;

public class LoginActivity_ViewBinding implements Unbinder {
	private LoginActivity target;

	/**
	 * Only views that got a click listener are held here, so unbind can remove it; etPhone,
	 * etPassword and cbPassword get no listener and are not kept.
	 */
	private View view1719;
	private View view1718;
	private View view1715;
	private View view1712;
	private View view1711;
	private View view169d;
	private View view1716;

	public LoginActivity_ViewBinding(LoginActivity target) {
		// Uses the window's decor view as the root, so the lookups search the whole window.
		this(target, target.getWindow().getDecorView());
	}

	public LoginActivity_ViewBinding(final LoginActivity target, View source) {
		this.target = target;

		View view;
		// The description string only names the field in the exception that is thrown when the id
		// is absent or the view has another type.
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
		target.etPassword =
				Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onTvRegisterClicked'");
		target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
		view1719 = view;
		// The debouncing listener drops a click that arrives before the previous click has been
		// re-enabled, so a fast double tap calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onTvRegisterClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_forgetpassword,
				"field 'tvForgetpassword' and method 'onTvForgetpasswordClicked'");
		target.tvForgetpassword = Utils.castView(view, R.id.tv_forgetpassword, "field 'tvForgetpassword'",
				TextView.class);
		view1718 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onTvForgetpasswordClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onBtLoginClicked'");
		target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
		view1715 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onBtLoginClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onIvQqClicked'");
		target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
		view1712 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onIvQqClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onIvWechatClicked'");
		target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
		view1711 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onIvWechatClicked();
			}
		});
		// The phone clear icon routes to the generically named onViewClicked, not to a handler
		// named after the icon.
		view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onViewClicked'");
		target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
		view169d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		// The password checkbox is only bound; no click handler is attached.
		target.cbPassword = Utils.findRequiredViewAsType(source, R.id.cb_password, "field 'cbPassword'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.bt_switch_api, "field 'btSwitchApi' and method 'onBtSwitchApiClicked'");
		target.btSwitchApi = Utils.castView(view, R.id.bt_switch_api, "field 'btSwitchApi'", Button.class);
		view1716 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onBtSwitchApiClicked();
			}
		});
	}

	@Override public void unbind() {
		LoginActivity target = this.target;
		// A second call finds target already null and throws, so unbind is a one-shot operation.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etPhone = null;
		target.etPassword = null;
		target.tvRegister = null;
		target.tvForgetpassword = null;
		target.btLogin = null;
		target.ivQq = null;
		target.ivWechat = null;
		target.ivPhoneClear = null;
		target.cbPassword = null;
		target.btSwitchApi = null;

		// Removing the listeners matters because each anonymous listener holds the activity, so
		// the views would otherwise keep referencing it.
		view1719.setOnClickListener(null);
		view1719 = null;
		view1718.setOnClickListener(null);
		view1718 = null;
		view1715.setOnClickListener(null);
		view1715 = null;
		view1712.setOnClickListener(null);
		view1712 = null;
		view1711.setOnClickListener(null);
		view1711 = null;
		view169d.setOnClickListener(null);
		view169d = null;
		view1716.setOnClickListener(null);
		view1716 = null;
	}
}
