/*
 * Binds the single loading indicator of the list's footer row to its holder and clears it on
 * unbind, which throws if it is repeated.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DokterPoliPaginationAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private DokterPoliPaginationAdapter.ProgressViewHolder target;

  @UiThread
  public DokterPoliPaginationAdapter$ProgressViewHolder_ViewBinding(
      DokterPoliPaginationAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    // The footer layout must contain an AVLoadingIndicatorView with id avi, or construction fails
    // with an error naming the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.avi, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DokterPoliPaginationAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
