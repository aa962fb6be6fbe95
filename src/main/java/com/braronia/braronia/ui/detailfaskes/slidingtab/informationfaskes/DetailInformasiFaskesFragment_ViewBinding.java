/*
 * Looks up each annotated view of the fragment in the inflated layout, assigns it to the
 * fragment's field and routes clicks on six of them to onViewCliecked. The constructor does the
 * whole binding in one pass, and unbind reverses it once and may not be called again. The six
 * clickable views are also kept in this object so that unbind can remove their listeners after
 * nulling the fragment's fields.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.braronia.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DetailInformasiFaskesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DetailInformasiFaskesFragment target;

  /**
   * Each of these six fields holds one clickable view, filled in the constructor, so that unbind
   * can detach its listener.
   */
  private View view2131362158;

  private View view2131362151;

  private View view2131361949;

  private View view2131362224;

  private View view2131362239;

  private View view2131362245;

  @UiThread
  public DetailInformasiFaskesFragment_ViewBinding(final DetailInformasiFaskesFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so a layout change fails at bind time rather
    // than as a later null.
    target.ivRsIcon = Utils.findRequiredViewAsType(source, R.id.iv_faskes_rumah_sakit, "field 'ivRsIcon'", ImageView.class);
    target.tvNamaRumahSakit = Utils.findRequiredViewAsType(source, R.id.tv_nama_rumah_sakit, "field 'tvNamaRumahSakit'", TextView.class);
    target.tvAlamatRumahSakit = Utils.findRequiredViewAsType(source, R.id.tv_alamat_rumah_sakit, "field 'tvAlamatRumahSakit'", TextView.class);
    target.tvInformasiUmum = Utils.findRequiredViewAsType(source, R.id.tv_informasi_umum, "field 'tvInformasiUmum'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email_faskes_rumah_sakit, "field 'tvEmail'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone_faskes_rumah_sakit, "field 'tvTelephone'", TextView.class);
    // For clickable views, lookup and cast are split so the same View can be stored for unbind and
    // given a listener; the description string names both the field and the click method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_email_faskes_rumah_sakit, "field 'ivEmail' and method 'onViewCliecked'");
    target.ivEmail = Utils.castView(view, R.id.iv_email_faskes_rumah_sakit, "field 'ivEmail'", ImageView.class);
    view2131362158 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, before the previous
    // click has finished being handled, then forwards the view to the fragment's single click
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_faskes_rumah_sakit, "field 'ivTelephone' and method 'onViewCliecked'");
    target.ivTelephone = Utils.castView(view, R.id.iv_call_faskes_rumah_sakit, "field 'ivTelephone'", ImageView.class);
    view2131362151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reservasi, "field 'btnReservasi' and method 'onViewCliecked'");
    target.btnReservasi = Utils.castView(view, R.id.btn_reservasi, "field 'btnReservasi'", ImageView.class);
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    // Views without a click handler are bound with a single typed lookup and get no stored
    // reference here.
    target.materialRatingBar = Utils.findRequiredViewAsType(source, R.id.rate_faskes, "field 'materialRatingBar'", MaterialRatingBar.class);
    target.tvWebsiteFaskesRumahSakit = Utils.findRequiredViewAsType(source, R.id.tv_website_faskes_rumah_sakit, "field 'tvWebsiteFaskesRumahSakit'", TextView.class);
    target.ivWebsiteFaskesRumahSakit = Utils.findRequiredViewAsType(source, R.id.iv_website_faskes_rumah_sakit, "field 'ivWebsiteFaskesRumahSakit'", ImageView.class);
    target.shimmerRate = Utils.findRequiredViewAsType(source, R.id.shimmer_rate, "field 'shimmerRate'", ShimmerFrameLayout.class);
    // The three row layouts are bound the same way; together with btn_reservasi they are the views
    // whose clicks onViewCliecked actually acts on.
    view = Utils.findRequiredView(source, R.id.ll_email_faskes, "field 'llEmailFaskes' and method 'onViewCliecked'");
    target.llEmailFaskes = Utils.castView(view, R.id.ll_email_faskes, "field 'llEmailFaskes'", LinearLayout.class);
    view2131362224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_faskes, "field 'llPhoneFaskes' and method 'onViewCliecked'");
    target.llPhoneFaskes = Utils.castView(view, R.id.ll_phone_faskes, "field 'llPhoneFaskes'", LinearLayout.class);
    view2131362239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_website_faskes, "field 'llWebsiteFaskes' and method 'onViewCliecked'");
    target.llWebsiteFaskes = Utils.castView(view, R.id.ll_website_faskes, "field 'llWebsiteFaskes'", LinearLayout.class);
    view2131362245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailInformasiFaskesFragment target = this.target;
    // Clearing target first makes any second unbind throw here instead of nulling already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the fragment is null until the next binding.
    target.ivRsIcon = null;
    target.tvNamaRumahSakit = null;
    target.tvAlamatRumahSakit = null;
    target.tvInformasiUmum = null;
    target.tvEmail = null;
    target.tvTelephone = null;
    target.ivEmail = null;
    target.ivTelephone = null;
    target.btnReservasi = null;
    target.materialRatingBar = null;
    target.tvWebsiteFaskesRumahSakit = null;
    target.ivWebsiteFaskesRumahSakit = null;
    target.shimmerRate = null;
    target.llEmailFaskes = null;
    target.llPhoneFaskes = null;
    target.llWebsiteFaskes = null;

    // The anonymous listeners capture target, so removing them from the stored views drops those
    // references to the fragment before the views themselves are released.
    view2131362158.setOnClickListener(null);
    view2131362158 = null;
    view2131362151.setOnClickListener(null);
    view2131362151 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
    view2131362224.setOnClickListener(null);
    view2131362224 = null;
    view2131362239.setOnClickListener(null);
    view2131362239 = null;
    view2131362245.setOnClickListener(null);
    view2131362245 = null;
  }
}
