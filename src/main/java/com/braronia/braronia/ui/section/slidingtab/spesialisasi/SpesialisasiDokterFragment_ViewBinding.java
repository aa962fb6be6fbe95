/*
 * Connects SpesialisasiDokterFragment's four view fields to the views of its inflated layout and
 * clears them on unbind. The constructor resolves the search box, grid, no-data label and
 * swipe-refresh container by id. unbind() nulls the same four fields and drops the fragment
 * reference, so it may run only once; the fragment calls it from onDestroyView.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class SpesialisasiDokterFragment_ViewBinding implements Unbinder {
  private SpesialisasiDokterFragment target;

  @UiThread
  public SpesialisasiDokterFragment_ViewBinding(SpesialisasiDokterFragment target, View source) {
    this.target = target;

    // Every field is required, so a layout that lacks one of these ids or holds a different widget
    // type throws here during binding rather than later.
    target.searchviewDokterSpesialis = Utils.findRequiredViewAsType(source, R.id.searchview_dokter_spesialis, "field 'searchviewDokterSpesialis'", SearchView.class);
    target.rvDokterSpesialis = Utils.findRequiredViewAsType(source, R.id.rv_dokter_spesialis, "field 'rvDokterSpesialis'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.swipeRefreshDokterSpesialis = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_dokter_spesialis, "field 'swipeRefreshDokterSpesialis'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpesialisasiDokterFragment target = this.target;
    // Rejects a second unbind, e.g. onDestroyView running twice for the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchviewDokterSpesialis = null;
    target.rvDokterSpesialis = null;
    target.tvNoData = null;
    target.swipeRefreshDokterSpesialis = null;
  }
}
