/*
 * ButterKnife binding for RsbkFragment. The constructor looks up each bound view in the given
 * root, writes it into the fragment's fields, and attaches a debounced click listener to the five
 * cards that routes to onViewClicked. It keeps its own references to those five card views, so
 * unbind can remove their listeners after clearing the fragment fields. unbind may run only once
 * per binding.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.braronia.braronia.R;

public class RsbkFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private RsbkFragment target;

  private View viewJadwalPraktek;

  private View viewListReservasi;

  private View viewProfileFaskes;

  private View viewNotifikasi;

  private View viewReservasiLab;

  /**
   * Must run on the main thread. Any id missing from source makes the required-view lookups throw,
   * so the layout must contain every bound view.
   */
  @UiThread
  public RsbkFragment_ViewBinding(RsbkFragment target, View source) {
    this.target = target;

    // The slider, the menu layout and the logo image only get fields, while the five cards also
    // get click handling.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cv_jadwal_praktek, "field 'cvJadwalPraktek' and method 'onViewClicked'");
    target.cvJadwalPraktek = Utils.castView(view, R.id.cv_jadwal_praktek, "field 'cvJadwalPraktek'", CardView.class);
    viewJadwalPraktek = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread runs the re-enable
    // step posted by the previous click, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llReservasiMenu = Utils.findRequiredViewAsType(source, R.id.ll_reservasi_menu, "field 'llReservasiMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_list_reservasi, "field 'cvListReservasi' and method 'onViewClicked'");
    target.cvListReservasi = Utils.castView(view, R.id.cv_list_reservasi, "field 'cvListReservasi'", CardView.class);
    viewListReservasi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_profile_faskes, "field 'cvProfileAriCanti' and method 'onViewClicked'");
    target.cvProfileAriCanti = Utils.castView(view, R.id.cv_profile_faskes, "field 'cvProfileAriCanti'", CardView.class);
    viewProfileFaskes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_list_notifikasi, "field 'cvNotifikasi' and method 'onViewClicked'");
    target.cvNotifikasi = Utils.castView(view, R.id.cv_list_notifikasi, "field 'cvNotifikasi'", CardView.class);
    viewNotifikasi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_reservasi_lab, "field 'cvResevasiLab' and method 'onViewClicked'");
    target.cvResevasiLab = Utils.castView(view, R.id.cv_reservasi_lab, "field 'cvResevasiLab'", CardView.class);
    viewReservasiLab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RsbkFragment target = this.target;
    // A second unbind throws IllegalStateException because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment stops referencing views of the destroyed layout.
    target.slider = null;
    target.cvJadwalPraktek = null;
    target.llReservasiMenu = null;
    target.cvListReservasi = null;
    target.cvProfileAriCanti = null;
    target.cvNotifikasi = null;
    target.cvResevasiLab = null;
    target.ivDetail = null;

    // Listeners are removed through the saved view references, since the fragment fields were
    // already set to null above.
    viewJadwalPraktek.setOnClickListener(null);
    viewJadwalPraktek = null;
    viewListReservasi.setOnClickListener(null);
    viewListReservasi = null;
    viewProfileFaskes.setOnClickListener(null);
    viewProfileFaskes = null;
    viewNotifikasi.setOnClickListener(null);
    viewNotifikasi = null;
    viewReservasiLab.setOnClickListener(null);
    viewReservasiLab = null;
  }
}
