/*
 * Assigns each of ListPasienActivity's eight view fields from a root view by id, and unbind sets
 * them back to null. findRequiredViewAsType fails when an id is missing or the view has another
 * type, naming the field in its message.
 */
package com.braronia.braronia.ui.listpasien;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.braronia.R;

public class ListPasienActivity_ViewBinding implements Unbinder {
  private ListPasienActivity target;

  @UiThread
  public ListPasienActivity_ViewBinding(ListPasienActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListPasienActivity_ViewBinding(ListPasienActivity target, View source) {
    this.target = target;

    // Each field is filled directly, so the activity fields must keep package access and these
    // exact types.
    target.searchviewPasien = Utils.findRequiredViewAsType(source, R.id.searchview_pasien, "field 'searchviewPasien'", SearchView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPasien = Utils.findRequiredViewAsType(source, R.id.rv_pasien, "field 'rvPasien'", RecyclerView.class);
    target.srPasien = Utils.findRequiredViewAsType(source, R.id.sr_pasien, "field 'srPasien'", SwipeRefreshLayout.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
    target.llRootPasien = Utils.findRequiredViewAsType(source, R.id.ll_root_list_pasien, "field 'llRootPasien'", LinearLayout.class);
    target.shimmerPasien = Utils.findRequiredViewAsType(source, R.id.shimmer_list_pasien, "field 'shimmerPasien'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPasienActivity target = this.target;
    // unbind works once: target is nulled first, so a second call throws IllegalStateException
    // rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references to the activity's views.
    target.searchviewPasien = null;
    target.tvNoData = null;
    target.toolbar = null;
    target.rvPasien = null;
    target.srPasien = null;
    target.fabAdd = null;
    target.llRootPasien = null;
    target.shimmerPasien = null;
  }
}
