/*
 * Binds the views of a UserFragment's inflated layout to the fragment's fields and sends their
 * clicks to the fragment's handler methods, then undoes both on request. The constructor looks up
 * each id in the source view and casts it to the field's type before assigning the field. For
 * clickable views it also attaches a debounced listener that calls back into the fragment. Those
 * clickable views are kept in this object's own fields so that unbind can later detach their
 * listeners. The constructor runs once against a layout holding every id used here, and unbind may
 * be called at most once after that.
 */
package com.velvilin.library_user.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.velvilin.library_user.R;

/**
 * Implements Unbinder so the owning fragment can hold one handle and release every binding with a
 * single unbind call. An instance can be used only once, because unbind clears target and a second
 * call throws.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set when the object is built and stays non-null until unbind runs. Unbind then sets it to null
   * and uses that null as its already-cleared flag.
   */
  private UserFragment target;

  /**
   * Each of these holds a view that got a click listener, so that unbind can remove it. The last
   * two have no matching field on the fragment, so this reference is the only way to reach those
   * views later.
   */
  private View ivSettingView;
  private View llMyorderView;
  private View llLeveOrderView;
  private View llMyteamView;
  private View llJuniorDaifaView;
  private View llJuniorDaishouView;
  private View llJuniorYiwanView;
  private View llJuniorRetailView;
  private View llJuniorStockView;
  private View flUserView;
  private View llTotalSaleView;
  private View llMonthSaleView;
  private View llAuditManagementView;
  private View llUpgradeView;
  private View llInvitefriendsView;
  private View llSearchCertificateView;
  private View llMycertificateView;
  private View llMymaterialView;
  private View llAddmaterialView;
  private View llMyCurriculumView;
  private View llNewCurriculumView;
  private View llMydiafaView;
  private View llMydaishouView;
  private View llMywanchengView;
  private View llMykucunView;
  private View tvMyorderView;
  private View tvJuniororderView;
  private View llPerformanceRewardsView;
  private View llReferralBonusesView;

  /**
   * Must be given the root of a layout that contains every id referenced below. Binding stops with
   * an IllegalStateException at the first id that is absent or whose view is not of the requested
   * type. The fields and listeners set before that point stay in place, and the caller gets no
   * binding object to unbind.
   */
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, and the same reference is then
    // cast into the fragment field, saved for unbind and given its listener.
    View view;
    // findRequiredView throws instead of returning null when the id is missing, and this
    // description string, which names the field and handler, goes into the exception message. A
    // broken layout therefore fails here rather than as a NullPointerException later in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onIvSettingClicked'");
    // castView checks the found view against the class given. For example, a layout that put a
    // TextView at iv_setting would throw here instead of assigning a wrong-typed view to the
    // ImageView field.
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    // Kept apart from target.ivSetting because unbind nulls the fragment field first and still
    // needs this view to clear its listener.
    ivSettingView = view;
    // DebouncingOnClickListener drops any click that arrives before its enabled flag is reset on
    // the next main-thread message. All such listeners share that flag, so a double tap reaches
    // the fragment only once, even when it lands on two different rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final constructor parameter target, not this.target.
        // It would keep calling the fragment after unbind nulls the field, which is why unbind
        // detaches it.
        target.onIvSettingClicked();
      }
    });
    // Display-only view: it is found and cast in one call and assigned to the fragment, but it
    // gets no listener and is not kept here.
    target.myDataIcon01 = Utils.findRequiredViewAsType(source, R.id.my_data_icon01, "field 'myDataIcon01'", ImageView.class);
    // The first four clickable views each call their own no-argument handler, so the fragment does
    // not need to inspect which view was tapped.
    view = Utils.findRequiredView(source, R.id.ll_myorder, "field 'llMyorder' and method 'onLlMyorderClicked'");
    target.llMyorder = Utils.castView(view, R.id.ll_myorder, "field 'llMyorder'", LinearLayout.class);
    llMyorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlMyorderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leve_order, "field 'llLeveOrder' and method 'onLlLeveOrderClicked'");
    target.llLeveOrder = Utils.castView(view, R.id.ll_leve_order, "field 'llLeveOrder'", LinearLayout.class);
    llLeveOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlLeveOrderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myteam, "field 'llMyteam' and method 'onLlMyteamClicked'");
    // The layout must have a ConstraintLayout, or a subclass of it, at ll_myteam. The ll prefix in
    // the name plays no part in the cast.
    target.llMyteam = Utils.castView(view, R.id.ll_myteam, "field 'llMyteam'", ConstraintLayout.class);
    llMyteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlMyteamClicked();
      }
    });
    // All five ll_junior_* rows call the same onViewClicked(View), so the handler must tell them
    // apart by the view it receives. For example, a tap on ll_junior_yiwan passes the
    // ConstraintLayout whose id is R.id.ll_junior_yiwan.
    view = Utils.findRequiredView(source, R.id.ll_junior_daifa, "field 'llJuniorDaifa' and method 'onViewClicked'");
    target.llJuniorDaifa = Utils.castView(view, R.id.ll_junior_daifa, "field 'llJuniorDaifa'", ConstraintLayout.class);
    llJuniorDaifaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes v, the same view object this listener was set on, so its getId() matches the id
        // looked up above.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_junior_daishou, "field 'llJuniorDaishou' and method 'onViewClicked'");
    target.llJuniorDaishou = Utils.castView(view, R.id.ll_junior_daishou, "field 'llJuniorDaishou'", ConstraintLayout.class);
    llJuniorDaishouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_junior_yiwan, "field 'llJuniorYiwan' and method 'onViewClicked'");
    target.llJuniorYiwan = Utils.castView(view, R.id.ll_junior_yiwan, "field 'llJuniorYiwan'", ConstraintLayout.class);
    llJuniorYiwanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_junior_retail, "field 'llJuniorRetail' and method 'onViewClicked'");
    target.llJuniorRetail = Utils.castView(view, R.id.ll_junior_retail, "field 'llJuniorRetail'", ConstraintLayout.class);
    llJuniorRetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_junior_stock, "field 'llJuniorStock' and method 'onViewClicked'");
    target.llJuniorStock = Utils.castView(view, R.id.ll_junior_stock, "field 'llJuniorStock'", ConstraintLayout.class);
    llJuniorStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the ten views from fl_user through ll_addmaterial share onNewViewClicked(View)
    // and are told apart only by the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.fl_user, "field 'flUser' and method 'onNewViewClicked'");
    target.flUser = Utils.castView(view, R.id.fl_user, "field 'flUser'", FrameLayout.class);
    flUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total_sale, "field 'llTotalSale' and method 'onNewViewClicked'");
    target.llTotalSale = Utils.castView(view, R.id.ll_total_sale, "field 'llTotalSale'", LinearLayout.class);
    llTotalSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month_sale, "field 'llMonthSale' and method 'onNewViewClicked'");
    target.llMonthSale = Utils.castView(view, R.id.ll_month_sale, "field 'llMonthSale'", LinearLayout.class);
    llMonthSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auditManagement, "field 'llAuditManagement' and method 'onNewViewClicked'");
    target.llAuditManagement = Utils.castView(view, R.id.ll_auditManagement, "field 'llAuditManagement'", ConstraintLayout.class);
    llAuditManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upgrade, "field 'llUpgrade' and method 'onNewViewClicked'");
    target.llUpgrade = Utils.castView(view, R.id.ll_upgrade, "field 'llUpgrade'", ConstraintLayout.class);
    llUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitefriends, "field 'llInvitefriends' and method 'onNewViewClicked'");
    target.llInvitefriends = Utils.castView(view, R.id.ll_invitefriends, "field 'llInvitefriends'", ConstraintLayout.class);
    llInvitefriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_certificate, "field 'llSearchCertificate' and method 'onNewViewClicked'");
    target.llSearchCertificate = Utils.castView(view, R.id.ll_search_certificate, "field 'llSearchCertificate'", LinearLayout.class);
    llSearchCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mycertificate, "field 'llMycertificate' and method 'onNewViewClicked'");
    target.llMycertificate = Utils.castView(view, R.id.ll_mycertificate, "field 'llMycertificate'", LinearLayout.class);
    llMycertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mymaterial, "field 'llMymaterial' and method 'onNewViewClicked'");
    target.llMymaterial = Utils.castView(view, R.id.ll_mymaterial, "field 'llMymaterial'", LinearLayout.class);
    llMymaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addmaterial, "field 'llAddmaterial' and method 'onNewViewClicked'");
    target.llAddmaterial = Utils.castView(view, R.id.ll_addmaterial, "field 'llAddmaterial'", LinearLayout.class);
    llAddmaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewViewClicked(v);
      }
    });
    // The two curriculum rows both go to onViewClicked2, which must switch on the received view to
    // know which one was tapped.
    view = Utils.findRequiredView(source, R.id.ll_my_curriculum, "field 'llMyCurriculum' and method 'onViewClicked2'");
    target.llMyCurriculum = Utils.castView(view, R.id.ll_my_curriculum, "field 'llMyCurriculum'", LinearLayout.class);
    llMyCurriculumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_curriculum, "field 'llNewCurriculum' and method 'onViewClicked2'");
    target.llNewCurriculum = Utils.castView(view, R.id.ll_new_curriculum, "field 'llNewCurriculum'", LinearLayout.class);
    llNewCurriculumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    // The four ll_my* rows are each cast to ConstraintLayout and all call onViewClickedOrder with
    // the tapped row as the argument.
    view = Utils.findRequiredView(source, R.id.ll_mydiafa, "field 'llMydiafa' and method 'onViewClickedOrder'");
    target.llMydiafa = Utils.castView(view, R.id.ll_mydiafa, "field 'llMydiafa'", ConstraintLayout.class);
    llMydiafaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mydaishou, "field 'llMydaishou' and method 'onViewClickedOrder'");
    target.llMydaishou = Utils.castView(view, R.id.ll_mydaishou, "field 'llMydaishou'", ConstraintLayout.class);
    llMydaishouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mywancheng, "field 'llMywancheng' and method 'onViewClickedOrder'");
    target.llMywancheng = Utils.castView(view, R.id.ll_mywancheng, "field 'llMywancheng'", ConstraintLayout.class);
    llMywanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mykucun, "field 'llMykucun' and method 'onViewClickedOrder'");
    target.llMykucun = Utils.castView(view, R.id.ll_mykucun, "field 'llMykucun'", ConstraintLayout.class);
    llMykucunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOrder(v);
      }
    });
    // The listener alone makes these TextViews clickable, because View.setOnClickListener marks a
    // non-clickable view clickable. Both order text views go to onViewClickedTv.
    view = Utils.findRequiredView(source, R.id.tv_myorder, "field 'tvMyorder' and method 'onViewClickedTv'");
    target.tvMyorder = Utils.castView(view, R.id.tv_myorder, "field 'tvMyorder'", TextView.class);
    tvMyorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTv(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_juniororder, "field 'tvJuniororder' and method 'onViewClickedTv'");
    target.tvJuniororder = Utils.castView(view, R.id.tv_juniororder, "field 'tvJuniororder'", TextView.class);
    tvJuniororderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTv(v);
      }
    });
    // These thirteen views are assigned but get no listener, so unbind only has to null their
    // fragment fields.
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", CircleImageView.class);
    target.ivDengji = Utils.findRequiredViewAsType(source, R.id.iv_dengji, "field 'ivDengji'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTotalSale = Utils.findRequiredViewAsType(source, R.id.tv_total_sale, "field 'tvTotalSale'", TextView.class);
    target.tvMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_month_sale, "field 'tvMonthSale'", TextView.class);
    target.tvPerformanceSale = Utils.findRequiredViewAsType(source, R.id.tv_performance_sale, "field 'tvPerformanceSale'", TextView.class);
    target.tvRecommendSale = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sale, "field 'tvRecommendSale'", TextView.class);
    target.tvLever = Utils.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
    target.tvMydiafaNum = Utils.findRequiredViewAsType(source, R.id.tv_mydiafa_num, "field 'tvMydiafaNum'", TextView.class);
    target.tvMydaishouNum = Utils.findRequiredViewAsType(source, R.id.tv_mydaishou_num, "field 'tvMydaishouNum'", TextView.class);
    target.tvJuniorNum = Utils.findRequiredViewAsType(source, R.id.tv_junior_num, "field 'tvJuniorNum'", TextView.class);
    target.tvDaishouNum = Utils.findRequiredViewAsType(source, R.id.tv_daishou_num, "field 'tvDaishouNum'", TextView.class);
    target.tvAuditManagementNum = Utils.findRequiredViewAsType(source, R.id.tv_auditManagement_num, "field 'tvAuditManagementNum'", TextView.class);
    // Only the handler is bound for this row, because the fragment has no field for it. The view
    // reference lives only in llPerformanceRewardsView, for unbind to use.
    view = Utils.findRequiredView(source, R.id.ll_performance_rewards, "method 'onViewClicked1'");
    llPerformanceRewardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    // Shares onViewClicked1 with ll_performance_rewards, so that handler must branch on the id of
    // the view it is given.
    view = Utils.findRequiredView(source, R.id.ll_referral_bonuses, "method 'onViewClicked1'");
    llReferralBonusesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so that the rest of the method can still reach the fragment after
    // this.target has been cleared.
    UserFragment target = this.target;
    // A second call finds target already null and throws, so releasing twice shows up as an error
    // rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this object stops holding the fragment as soon as unbind
    // starts.
    this.target = null;

    // Nulls each of the 41 fragment fields the constructor assigned, so the fragment no longer
    // refers to the old view tree. Fragment code that reads these fields after unbind will see
    // null.
    target.ivSetting = null;
    target.myDataIcon01 = null;
    target.llMyorder = null;
    target.llLeveOrder = null;
    target.llMyteam = null;
    target.llJuniorDaifa = null;
    target.llJuniorDaishou = null;
    target.llJuniorYiwan = null;
    target.llJuniorRetail = null;
    target.llJuniorStock = null;
    target.flUser = null;
    target.llTotalSale = null;
    target.llMonthSale = null;
    target.llAuditManagement = null;
    target.llUpgrade = null;
    target.llInvitefriends = null;
    target.llSearchCertificate = null;
    target.llMycertificate = null;
    target.llMymaterial = null;
    target.llAddmaterial = null;
    target.llMyCurriculum = null;
    target.llNewCurriculum = null;
    target.llMydiafa = null;
    target.llMydaishou = null;
    target.llMywancheng = null;
    target.llMykucun = null;
    target.tvMyorder = null;
    target.tvJuniororder = null;
    target.tvPic = null;
    target.ivDengji = null;
    target.tvName = null;
    target.tvTotalSale = null;
    target.tvMonthSale = null;
    target.tvPerformanceSale = null;
    target.tvRecommendSale = null;
    target.tvLever = null;
    target.tvMydiafaNum = null;
    target.tvMydaishouNum = null;
    target.tvJuniorNum = null;
    target.tvDaishouNum = null;
    target.tvAuditManagementNum = null;

    // A second pass goes through this object's own view references. Each listener captures the
    // fragment and would keep it reachable from any view that outlives the binding, so every
    // listener is removed and its reference dropped.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llMyorderView.setOnClickListener(null);
    llMyorderView = null;
    llLeveOrderView.setOnClickListener(null);
    llLeveOrderView = null;
    llMyteamView.setOnClickListener(null);
    llMyteamView = null;
    llJuniorDaifaView.setOnClickListener(null);
    llJuniorDaifaView = null;
    llJuniorDaishouView.setOnClickListener(null);
    llJuniorDaishouView = null;
    llJuniorYiwanView.setOnClickListener(null);
    llJuniorYiwanView = null;
    llJuniorRetailView.setOnClickListener(null);
    llJuniorRetailView = null;
    llJuniorStockView.setOnClickListener(null);
    llJuniorStockView = null;
    flUserView.setOnClickListener(null);
    flUserView = null;
    llTotalSaleView.setOnClickListener(null);
    llTotalSaleView = null;
    llMonthSaleView.setOnClickListener(null);
    llMonthSaleView = null;
    llAuditManagementView.setOnClickListener(null);
    llAuditManagementView = null;
    llUpgradeView.setOnClickListener(null);
    llUpgradeView = null;
    llInvitefriendsView.setOnClickListener(null);
    llInvitefriendsView = null;
    llSearchCertificateView.setOnClickListener(null);
    llSearchCertificateView = null;
    llMycertificateView.setOnClickListener(null);
    llMycertificateView = null;
    llMymaterialView.setOnClickListener(null);
    llMymaterialView = null;
    llAddmaterialView.setOnClickListener(null);
    llAddmaterialView = null;
    llMyCurriculumView.setOnClickListener(null);
    llMyCurriculumView = null;
    llNewCurriculumView.setOnClickListener(null);
    llNewCurriculumView = null;
    llMydiafaView.setOnClickListener(null);
    llMydiafaView = null;
    llMydaishouView.setOnClickListener(null);
    llMydaishouView = null;
    llMywanchengView.setOnClickListener(null);
    llMywanchengView = null;
    llMykucunView.setOnClickListener(null);
    llMykucunView = null;
    tvMyorderView.setOnClickListener(null);
    tvMyorderView = null;
    tvJuniororderView.setOnClickListener(null);
    tvJuniororderView = null;
    // These two rows are reached only through this object's fields, so their listeners can be
    // detached only here; the fragment has no field to null for them.
    llPerformanceRewardsView.setOnClickListener(null);
    llPerformanceRewardsView = null;
    llReferralBonusesView.setOnClickListener(null);
    llReferralBonusesView = null;
  }
}
