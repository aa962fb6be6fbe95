/*
 * Assigns the four views of one notification row to a NotificationAdapter.Holder by looking up
 * their ids inside the row view passed as source, and sets them back to null on unbind.
 */
package com.braronia.braronia.ui.notifikasi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class NotificationAdapter$Holder_ViewBinding implements Unbinder {
  private NotificationAdapter.Holder target;

  @UiThread
  public NotificationAdapter$Holder_ViewBinding(NotificationAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the item layout lacks the id or
    // holds another view type.
    target.tvTitleNotifikasi = Utils.findRequiredViewAsType(source, R.id.tv_title_notifikasi, "field 'tvTitleNotifikasi'", TextView.class);
    target.tvMessageNotifikasi = Utils.findRequiredViewAsType(source, R.id.tv_message_notifikasi, "field 'tvMessageNotifikasi'", TextView.class);
    target.llNotifikasi = Utils.findRequiredViewAsType(source, R.id.ll_notifikasi, "field 'llNotifikasi'", LinearLayout.class);
    target.llChangeColor = Utils.findRequiredViewAsType(source, R.id.ll_change_color, "field 'llChangeColor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.Holder target = this.target;
    if (target == null) {
      // Unbinding twice throws, since the first call cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitleNotifikasi = null;
    target.tvMessageNotifikasi = null;
    target.llNotifikasi = null;
    target.llChangeColor = null;
  }
}
