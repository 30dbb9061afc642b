/*
 * Connects UpGradeActivity's annotated fields and click methods to the views of its layout. Each
 * id is looked up under the source view and type-checked before it is assigned. The back view is
 * wired to the no-argument onViewClicked(), while the selected-level label and the commit button
 * go to onViewClicked(View), which tells them apart by id. Those three views are kept so that
 * unbind can detach their listeners.
 */
package com.velvilin.library_user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_user.R;

public class UpGradeActivity_ViewBinding implements Unbinder {
  private UpGradeActivity target;

  private View registerBackView;

  private View selectedLeverView;

  private View commitView;

  public UpGradeActivity_ViewBinding(UpGradeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public UpGradeActivity_ViewBinding(final UpGradeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which just finishes the activity.
        target.onViewClicked();
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLever = Utils.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_lever, "field 'tvSelectedLever' and method 'onViewClicked'");
    target.tvSelectedLever = Utils.castView(view, R.id.tv_selected_lever, "field 'tvSelectedLever'", TextView.class);
    selectedLeverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cbAll, cbList and the two recycler views get only field assignments; the activity's
    // initLinsenterner sets their listeners and reads these fields, so it must run after this
    // binding.
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    // Debouncing drops a repeat click that lands before the main thread resets it, so a fast
    // double tap on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbList = Utils.findRequiredViewAsType(source, R.id.cb_list, "field 'cbList'", CheckBox.class);
    target.ivList = Utils.findRequiredViewAsType(source, R.id.iv_list, "field 'ivList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UpGradeActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.rvContent = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvLever = null;
    target.tvSelectedLever = null;
    target.cbAll = null;
    target.btnCommit = null;
    target.cbList = null;
    target.ivList = null;

    // Detaching the listeners stops the kept views from calling into the activity after unbinding.
    registerBackView.setOnClickListener(null);
    registerBackView = null;
    selectedLeverView.setOnClickListener(null);
    selectedLeverView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
