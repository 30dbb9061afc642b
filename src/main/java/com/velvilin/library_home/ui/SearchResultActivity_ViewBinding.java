/*
 * Binds a SearchResultActivity to its views by id and wires four click targets. Back, re-search
 * and home call onViewClicked with the clicked view, so the activity can switch on its id. The
 * image calls the no-argument onViewClicked instead. unbind nulls all seven fields, then detaches
 * each listener, and throws if it was already called.
 */
package com.velvilin.library_home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvilin.library_home.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * These four view fields hold exactly the views given listeners, so unbind can clear them.
   */
  private View view2131231385;

  private View view2131231386;

  private View view2131231842;

  private View view2131231408;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once and used both for the field and for the listener; a
    // missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the activity tell back, re-search and home apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view2131231386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The image tap goes to the overload without a parameter, which opens the picture viewer.
        target.onViewClicked();
      }
    });
    // Views without listeners are looked up and cast in one step.
    target.clZhengshu = Utils.findRequiredViewAsType(source, R.id.cl_zhengshu, "field 'clZhengshu'", ConstraintLayout.class);
    target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.iv_empty_image, "field 'ivEmptyImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_research, "field 'tvResearch' and method 'onViewClicked'");
    target.tvResearch = Utils.castView(view, R.id.tv_research, "field 'tvResearch'", TextView.class);
    view2131231842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // target doubles as the bound flag: it is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.ivImage = null;
    target.clZhengshu = null;
    target.ivEmptyImage = null;
    target.tvResearch = null;
    target.tvHome = null;
    target.clEmpty = null;

    // The views are held in their own fields, so they can still be reached after the activity's
    // fields were nulled above.
    view2131231385.setOnClickListener(null);
    view2131231385 = null;
    view2131231386.setOnClickListener(null);
    view2131231386 = null;
    view2131231842.setOnClickListener(null);
    view2131231842 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
  }
}
