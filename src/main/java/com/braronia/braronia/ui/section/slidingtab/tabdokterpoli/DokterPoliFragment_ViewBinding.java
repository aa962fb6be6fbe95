/*
 * Wires the doctor-list fragment's views to its fields by resource id and sends taps on the
 * date-filter icon to the fragment's onViewClicked. The constructor runs against the inflated
 * layout. unbind reverses every assignment and may be called only once: a second call finds the
 * target already cleared and throws.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.braronia.R;

public class DokterPoliFragment_ViewBinding implements Unbinder {
  private DokterPoliFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still detach the click listener after
   * the fragment reference has been cleared.
   */
  private View filterTanggalJadwalPraktekView;

  @UiThread
  public DokterPoliFragment_ViewBinding(DokterPoliFragment target, View source) {
    this.target = target;

    target.searchviewDokter = Utils.findRequiredViewAsType(source, R.id.searchview_dokter_poli, "field 'searchviewDokter'", SearchView.class);
    target.swipeRefreshDokter = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_dokter_poli, "field 'swipeRefreshDokter'", SwipeRefreshLayout.class);
    target.rvDokter = Utils.findRequiredViewAsType(source, R.id.rv_dokter, "field 'rvDokter'", RecyclerView.class);
    View view;
    // Looked up as a plain View first because it serves both the image field and the click
    // handler; a missing id fails with an exception naming both.
    view = Utils.findRequiredView(source, R.id.filter_tanggal_jadwal_praktek, "field 'ivFilterTanggalJadwalPraktek' and method 'onViewClicked'");
    target.ivFilterTanggalJadwalPraktek = Utils.castView(view, R.id.filter_tanggal_jadwal_praktek, "field 'ivFilterTanggalJadwalPraktek'", ImageView.class);
    filterTanggalJadwalPraktekView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is handled, so
    // the filter action is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.shimmerListDokter = Utils.findRequiredViewAsType(source, R.id.shimmer_list_dokter, "field 'shimmerListDokter'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DokterPoliFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any repeated call.
    this.target = null;

    target.searchviewDokter = null;
    target.swipeRefreshDokter = null;
    target.rvDokter = null;
    target.ivFilterTanggalJadwalPraktek = null;
    target.tvNoData = null;
    target.shimmerListDokter = null;

    filterTanggalJadwalPraktekView.setOnClickListener(null);
    filterTanggalJadwalPraktekView = null;
  }
}
