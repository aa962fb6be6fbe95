/*
 * Binds the avi loading indicator inside a ProgressViewHolder's item view to its progressBar field
 * and clears it on unbind. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ReviewPaginationAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private ReviewPaginationAdapter.ProgressViewHolder target;

  @UiThread
  public ReviewPaginationAdapter$ProgressViewHolder_ViewBinding(
      ReviewPaginationAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks avi or if that view is not an AVLoadingIndicatorView.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.avi, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewPaginationAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
