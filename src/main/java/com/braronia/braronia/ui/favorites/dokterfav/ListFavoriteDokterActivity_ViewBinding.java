/*
 * Looks up the list screen's RecyclerView, empty-state text, swipe layout and shimmer by id and
 * assigns them to the activity, then nulls them again on unbind.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.braronia.R;

public class ListFavoriteDokterActivity_ViewBinding implements Unbinder {
  private ListFavoriteDokterActivity target;

  @UiThread
  public ListFavoriteDokterActivity_ViewBinding(ListFavoriteDokterActivity target) {
    // Without an explicit source view, lookups start from the window's decor view, which holds the
    // content view set earlier.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListFavoriteDokterActivity_ViewBinding(ListFavoriteDokterActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or of a different view type, throws here instead of leaving
    // a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dokter, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_dokter_poli, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listDokterShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_list_dokter, "field 'listDokterShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFavoriteDokterActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoData = null;
    target.swipeRefreshLayout = null;
    target.listDokterShimmer = null;
  }
}
