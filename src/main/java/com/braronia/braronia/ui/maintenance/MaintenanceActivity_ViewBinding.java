/*
 * Connects MaintenanceActivity's annotated view fields to the views of its layout and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each id with findRequiredViewAsType, which fails at bind time when an id is missing or has
 * another type. unbind nulls every field and may run only once.
 */
package com.braronia.braronia.ui.maintenance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MaintenanceActivity_ViewBinding implements Unbinder {
  private MaintenanceActivity target;

  @UiThread
  public MaintenanceActivity_ViewBinding(MaintenanceActivity target) {
    // The whole window's view tree is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceActivity_ViewBinding(MaintenanceActivity target, View source) {
    this.target = target;

    target.ivGIf = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGIf'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.tvGambargagal = Utils.findRequiredViewAsType(source, R.id.tv_gambar_gagal, "field 'tvGambargagal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGIf = null;
    target.tvMessage = null;
    target.loading = null;
    target.tvGambargagal = null;
    target.tvTitle = null;
  }
}
