/*
 * Binds MyAddressActivity's back icon, add-address label and address list to its fields, and sends
 * clicks on the first two to onViewClicked. Each view is found by id in the source hierarchy with
 * a required lookup, which fails if the id is missing or the view has another type. The two
 * clickable views are kept so that unbind can detach their listeners. unbind nulls the fields and
 * may run only once.
 */
package com.welleren.library_setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleren.library_setting.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View addAddressBackView;

  private View tvAddAddressView;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Binds against the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_address_back, "field 'addAddressBack' and method 'onViewClicked'");
    target.addAddressBack = Utils.castView(view, R.id.add_address_back, "field 'addAddressBack'", ImageView.class);
    addAddressBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable is reused; the previous view is already saved in its own field.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list needs only its field and no listener, so this binder does not keep it.
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddressBack = null;
    target.tvAddAddress = null;
    target.rvAddress = null;

    addAddressBackView.setOnClickListener(null);
    addAddressBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
