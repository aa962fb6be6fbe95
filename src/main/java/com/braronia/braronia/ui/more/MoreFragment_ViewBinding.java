/*
 * Connects MoreFragment's annotated fields and click handler to the views of an inflated layout
 * passed in as source. Each view is found by id and cast to its field's type. The five clickable
 * cards also get a debounced listener that forwards to onViewClicked, and they are kept so unbind
 * can remove those listeners. There is no one-argument constructor, so the caller must always
 * supply the root view to search. unbind nulls every field and listener, and it may be called only
 * once.
 */
package com.braronia.braronia.ui.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what rejects a second unbind.
   */
  private MoreFragment target;

  private View cvTentangPerusahaanClickView;

  private View cvTermAndConditionClickView;

  private View cvPrivacyPolicyClickView;

  private View cvFaqClickView;

  /**
   * The extra card compared with the activity binding; like the other click views, it is kept only
   * for unbind.
   */
  private View cvPanduanClickView;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable cards are first found as plain views, so one lookup serves both the cast field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.cv_tentang_perusahaan, "field 'cvTentangPerusahaan' and method 'onViewClicked'");
    target.cvTentangPerusahaan = Utils.castView(view, R.id.cv_tentang_perusahaan, "field 'cvTentangPerusahaan'", CardView.class);
    cvTentangPerusahaanClickView = view;
    // The debounced listener drops any click on a bound view that arrives before the main thread
    // has run the re-enable step posted by the previous click, so a rapid double tap opens one
    // document.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_term_and_condition, "field 'cvTermAndCondition' and method 'onViewClicked'");
    target.cvTermAndCondition = Utils.castView(view, R.id.cv_term_and_condition, "field 'cvTermAndCondition'", CardView.class);
    cvTermAndConditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are only looked up and cast.
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_tentang_app_version, "field 'tvAppVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_privacy_policy, "field 'cvPrivacyPolicy' and method 'onViewClicked'");
    target.cvPrivacyPolicy = Utils.castView(view, R.id.cv_privacy_policy, "field 'cvPrivacyPolicy'", CardView.class);
    cvPrivacyPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tvAlamat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_faq, "field 'cvFaq' and method 'onViewClicked'");
    target.cvFaq = Utils.castView(view, R.id.cv_faq, "field 'cvFaq'", CardView.class);
    cvFaqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTentangPerusahaan = Utils.findRequiredViewAsType(source, R.id.tv_tentang_perusahaan, "field 'tvTentangPerusahaan'", TextView.class);
    target.switchlanguage = Utils.findRequiredViewAsType(source, R.id.switchlanguage, "field 'switchlanguage'", Switch.class);
    // This card gets no listener, so no view is kept for it and unbind only nulls its field.
    target.cvChangeLanguage = Utils.findRequiredViewAsType(source, R.id.cv_change_language, "field 'cvChangeLanguage'", CardView.class);
    view = Utils.findRequiredView(source, R.id.cv_panduan, "field 'cvPanduan' and method 'onViewClicked'");
    target.cvPanduan = Utils.castView(view, R.id.cv_panduan, "field 'cvPanduan'", CardView.class);
    cvPanduanClickView = view;
    // Same forwarding as the other cards; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // Rejects a second unbind of the same binding rather than working on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views of a destroyed view hierarchy.
    target.toolbar = null;
    target.cvTentangPerusahaan = null;
    target.cvTermAndCondition = null;
    target.tvAppVersion = null;
    target.cvPrivacyPolicy = null;
    target.tvAlamat = null;
    target.cvFaq = null;
    target.tvTentangPerusahaan = null;
    target.switchlanguage = null;
    target.cvChangeLanguage = null;
    target.cvPanduan = null;

    // Detaching the listeners drops the references the views hold back to the fragment through the
    // anonymous listener classes.
    cvTentangPerusahaanClickView.setOnClickListener(null);
    cvTentangPerusahaanClickView = null;
    cvTermAndConditionClickView.setOnClickListener(null);
    cvTermAndConditionClickView = null;
    cvPrivacyPolicyClickView.setOnClickListener(null);
    cvPrivacyPolicyClickView = null;
    cvFaqClickView.setOnClickListener(null);
    cvFaqClickView = null;
    cvPanduanClickView.setOnClickListener(null);
    cvPanduanClickView = null;
  }
}
