/*
 * Connects the fragment's view fields to views found in the given root and routes taps on the
 * phone, website and detail views to onViewClicked. The constructor looks up each view by id and
 * fails, naming the field, if one is missing or has the wrong type. It keeps the three clickable
 * views so unbind can clear their listeners. unbind nulls every bound field on the fragment and
 * clears the listeners; a second call throws because the target is already gone.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class DirectLocationFragment_ViewBinding implements Unbinder {
  private DirectLocationFragment target;

  private View tvPhoneMedicalView;

  private View tvWebsiteMedicalView;

  private View btnCekDetailView;

  @UiThread
  public DirectLocationFragment_ViewBinding(final DirectLocationFragment target, View source) {
    this.target = target;

    // Reused for the three clickable views, which are looked up first as plain views and then
    // cast, so the same reference can carry the listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.transparentImageMap = Utils.findRequiredViewAsType(source, R.id.transparent_image_map, "field 'transparentImageMap'", ImageView.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", RelativeLayout.class);
    target.tvManaMedical = Utils.findRequiredViewAsType(source, R.id.tv_mana_medical, "field 'tvManaMedical'", TextView.class);
    target.tvAlamatMedical = Utils.findRequiredViewAsType(source, R.id.tv_alamat_medical, "field 'tvAlamatMedical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_medical, "field 'tvPhoneMedical' and method 'onViewClicked'");
    target.tvPhoneMedical = Utils.castView(view, R.id.tv_phone_medical, "field 'tvPhoneMedical'", TextView.class);
    tvPhoneMedicalView = view;
    // The debouncing listener drops repeat clicks arriving before the first has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_website_medical, "field 'tvWebsiteMedical' and method 'onViewClicked'");
    target.tvWebsiteMedical = Utils.castView(view, R.id.tv_website_medical, "field 'tvWebsiteMedical'", TextView.class);
    tvWebsiteMedicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cek_detail, "field 'btnCekDetail' and method 'onViewClicked'");
    target.btnCekDetail = Utils.castView(view, R.id.btn_cek_detail, "field 'btnCekDetail'", Button.class);
    btnCekDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scrollViewMedicalPoint = Utils.findRequiredViewAsType(source, R.id.scrollView_medical_point, "field 'scrollViewMedicalPoint'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else is what makes a repeated unbind hit the
    // IllegalStateException above.
    this.target = null;

    target.toolbar = null;
    target.transparentImageMap = null;
    target.mapLayout = null;
    target.tvManaMedical = null;
    target.tvAlamatMedical = null;
    target.tvPhoneMedical = null;
    target.tvWebsiteMedical = null;
    target.btnCekDetail = null;
    target.scrollViewMedicalPoint = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment through
    // the anonymous click handlers.
    tvPhoneMedicalView.setOnClickListener(null);
    tvPhoneMedicalView = null;
    tvWebsiteMedicalView.setOnClickListener(null);
    tvWebsiteMedicalView = null;
    btnCekDetailView.setOnClickListener(null);
    btnCekDetailView = null;
  }
}
