/*
 * Binds ListReservasiActivity's @BindView fields for ButterKnife. The constructor looks each view
 * up by id under a root view and assigns it to the matching field, and unbind clears those fields
 * again. ButterKnife.bind(this) in the activity uses the window's decor view as that root.
 */
package com.braronia.braronia.ui.listreservasi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.braronia.R;

public class ListReservasiActivity_ViewBinding implements Unbinder {
  private ListReservasiActivity target;

  @UiThread
  public ListReservasiActivity_ViewBinding(ListReservasiActivity target) {
    // The decor view is the activity's top-level view, so any id inside the layout set by
    // setContentView is found. The layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListReservasiActivity_ViewBinding(ListReservasiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted field name goes into that message.
    target.spinnerFilterByName = Utils.findRequiredViewAsType(source, R.id.spinner_filter_by_name, "field 'spinnerFilterByName'", Spinner.class);
    target.searchviewPasien = Utils.findRequiredViewAsType(source, R.id.searchview_pasien, "field 'searchviewPasien'", SearchView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.etTanggal = Utils.findRequiredViewAsType(source, R.id.et_tanggal, "field 'etTanggal'", EditText.class);
    target.shimmerListReservasi = Utils.findRequiredViewAsType(source, R.id.shimmer_list_reservasi, "field 'shimmerListReservasi'", ShimmerFrameLayout.class);
    target.recyclerReservasi = Utils.findRequiredViewAsType(source, R.id.recycler_reservasi, "field 'recyclerReservasi'", RecyclerView.class);
    target.srReservasi = Utils.findRequiredViewAsType(source, R.id.sr_reservasi, "field 'srReservasi'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListReservasiActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again. Afterwards every
    // bound view field is null, so no callback that touches those views may run after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerFilterByName = null;
    target.searchviewPasien = null;
    target.tvNoData = null;
    target.etTanggal = null;
    target.shimmerListReservasi = null;
    target.recyclerReservasi = null;
    target.srReservasi = null;
  }
}
