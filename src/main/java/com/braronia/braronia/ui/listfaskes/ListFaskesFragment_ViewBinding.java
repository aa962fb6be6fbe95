/*
 * Connects ListFaskesFragment's five @BindView fields to views in its inflated layout and clears
 * them later. The fragment receives this Unbinder from ButterKnife.bind in onViewCreated and calls
 * unbind in onDestroyView.
 */
package com.braronia.braronia.ui.listfaskes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListFaskesFragment_ViewBinding implements Unbinder {
  private ListFaskesFragment target;

  @UiThread
  public ListFaskesFragment_ViewBinding(ListFaskesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout that lacks
    // one of these ids fails at bind time rather than at first use.
    target.rvFaskes = Utils.findRequiredViewAsType(source, R.id.rv_faskes, "field 'rvFaskes'", RecyclerView.class);
    target.srFaskes = Utils.findRequiredViewAsType(source, R.id.sr_faskes, "field 'srFaskes'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.searchview_faskes, "field 'etSearch'", SearchView.class);
    target.llFilterFaskes = Utils.findRequiredViewAsType(source, R.id.ll_filter_faskes, "field 'llFilterFaskes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFaskesFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the fragment's references to the destroyed view tree while the fragment
    // instance itself lives on.
    target.rvFaskes = null;
    target.srFaskes = null;
    target.toolbar = null;
    target.etSearch = null;
    target.llFilterFaskes = null;
  }
}
