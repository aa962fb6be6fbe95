/*
 * Binds the fragment's search box, grid, no-data text and refresh layout to their fields from the
 * inflated view, and clears them on unbind. The fragment keeps this as its Unbinder and calls
 * unbind once, in onDestroyView; a second call throws.
 */
package com.braronia.braronia.ui.section.slidingtab.listpoli;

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

public class ListSectionFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ListSectionFragment target;

  @UiThread
  public ListSectionFragment_ViewBinding(ListSectionFragment target, View source) {
    this.target = target;

    target.searchviewDokterSpesialis = Utils.findRequiredViewAsType(source, R.id.searchview_dokter_spesialis, "field 'searchviewDokterSpesialis'", SearchView.class);
    target.rvDokterSpesialis = Utils.findRequiredViewAsType(source, R.id.rv_dokter_spesialis, "field 'rvDokterSpesialis'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.swipeRefreshDokterSpesialis = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_dokter_spesialis, "field 'swipeRefreshDokterSpesialis'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListSectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so callbacks that touch them afterwards
    // have to check getView first, as onAllSectionLoaded and onAllSectionError do.
    target.searchviewDokterSpesialis = null;
    target.rvDokterSpesialis = null;
    target.tvNoData = null;
    target.swipeRefreshDokterSpesialis = null;
  }
}
