/*
 * Looks up the four views that NotificationActivity marks with @BindView, assigns them to its
 * fields, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view, so setContentView must already have run, as onCreate does before ButterKnife.bind.
 */
package com.braronia.braronia.ui.notifikasi;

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

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.rvListNotifikasi = Utils.findRequiredViewAsType(source, R.id.rv_list_notifikasi, "field 'rvListNotifikasi'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.srListNotifikasi = Utils.findRequiredViewAsType(source, R.id.sr_list_notifikasi, "field 'srListNotifikasi'", SwipeRefreshLayout.class);
    target.shimmerNotif = Utils.findRequiredViewAsType(source, R.id.shimmer_list_notifikasi, "field 'shimmerNotif'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvListNotifikasi = null;
    target.tvNoData = null;
    target.srListNotifikasi = null;
    target.shimmerNotif = null;
  }
}
