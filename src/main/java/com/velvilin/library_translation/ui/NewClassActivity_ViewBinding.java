/*
 * Connects NewClassActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the
 * activity. The nine clickable views also get a listener that forwards to onViewClicked, and they
 * are kept here so those listeners can be removed. unbind reverses all of this exactly once,
 * clearing the activity's view fields and the kept views' listeners.
 */
package com.velvilin.library_translation.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_translation.R;
import com.velvilin.library_translation.tool.CustomEditText;

public class NewClassActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private NewClassActivity target;

  /**
   * Clickable views are kept only so that unbind can clear their listeners.
   */
  private View ivBackView;
  private View tvComitView;
  private View ivTimeView;
  private View ivXueyuanView;
  private View ivLeverView;
  private View tvClassFenleiView;
  private View ivSearchClassView;
  private View ivFengmianView;
  private View ivDeletView;

  /**
   * Uses the whole window as the search root, so every id must already be present in the
   * activity's layout.
   */
  public NewClassActivity_ViewBinding(NewClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewClassActivity_ViewBinding(final NewClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in its message;
    // castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished the
    // previous one, then passes the view on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comit, "field 'tvComit' and method 'onViewClicked'");
    target.tvComit = Utils.castView(view, R.id.tv_comit, "field 'tvComit'", TextView.class);
    tvComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in this class.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_time, "field 'ivTime' and method 'onViewClicked'");
    target.ivTime = Utils.castView(view, R.id.iv_time, "field 'ivTime'", TextView.class);
    ivTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xueyuan, "field 'ivXueyuan' and method 'onViewClicked'");
    target.ivXueyuan = Utils.castView(view, R.id.iv_xueyuan, "field 'ivXueyuan'", TextView.class);
    ivXueyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lever, "field 'ivLever' and method 'onViewClicked'");
    target.ivLever = Utils.castView(view, R.id.iv_lever, "field 'ivLever'", TextView.class);
    ivLeverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newclassPwd = Utils.findRequiredViewAsType(source, R.id.newclass_pwd, "field 'newclassPwd'", EditText.class);
    target.newclassFz = Utils.findRequiredViewAsType(source, R.id.newclass_fz, "field 'newclassFz'", TextView.class);
    // The view declared in the layout must be a CustomEditText, or the cast fails when binding.
    target.etClassGaiyao = Utils.findRequiredViewAsType(source, R.id.et_class_gaiyao, "field 'etClassGaiyao'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_class_fenlei, "field 'tvClassFenlei' and method 'onViewClicked'");
    target.tvClassFenlei = Utils.castView(view, R.id.tv_class_fenlei, "field 'tvClassFenlei'", TextView.class);
    tvClassFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_class, "field 'ivSearchClass' and method 'onViewClicked'");
    target.ivSearchClass = Utils.castView(view, R.id.iv_search_class, "field 'ivSearchClass'", ImageView.class);
    ivSearchClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_fengmian, "field 'ivFengmian' and method 'onViewClicked'");
    target.ivFengmian = Utils.castView(view, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    ivFengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delet, "field 'ivDelet' and method 'onViewClicked'");
    target.ivDelet = Utils.castView(view, R.id.iv_delet, "field 'ivDelet'", ImageView.class);
    ivDeletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; after this, every field the activity marks with @BindView holds its view.
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
  }

  /**
   * Can run only once: the null check on target throws on a second call.
   */
  @Override
  public void unbind() {
    NewClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all fifteen view fields so the activity stops referencing the layout's views.
    target.ivBack = null;
    target.tvComit = null;
    target.etTitle = null;
    target.ivTime = null;
    target.ivXueyuan = null;
    target.ivLever = null;
    target.newclassPwd = null;
    target.newclassFz = null;
    target.etClassGaiyao = null;
    target.tvClassFenlei = null;
    target.ivSearchClass = null;
    target.userList = null;
    target.ivFengmian = null;
    target.ivDelet = null;
    target.tvBiaoti = null;

    // Removes each listener that points back to the activity, then drops the kept view itself.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvComitView.setOnClickListener(null);
    tvComitView = null;
    ivTimeView.setOnClickListener(null);
    ivTimeView = null;
    ivXueyuanView.setOnClickListener(null);
    ivXueyuanView = null;
    ivLeverView.setOnClickListener(null);
    ivLeverView = null;
    tvClassFenleiView.setOnClickListener(null);
    tvClassFenleiView = null;
    ivSearchClassView.setOnClickListener(null);
    ivSearchClassView = null;
    ivFengmianView.setOnClickListener(null);
    ivFengmianView = null;
    ivDeletView.setOnClickListener(null);
    ivDeletView = null;
  }
}
