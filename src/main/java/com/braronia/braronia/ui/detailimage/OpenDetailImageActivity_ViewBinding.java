/*
 * Binds the activity's ViewPager field to the view with id viewpager_image_chat, looked up in the
 * window's decor view or in a given source view. unbind clears the field. findRequiredViewAsType
 * fails at bind time if the view is missing or has another type.
 */
package com.braronia.braronia.ui.detailimage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class OpenDetailImageActivity_ViewBinding implements Unbinder {
  private OpenDetailImageActivity target;

  @UiThread
  public OpenDetailImageActivity_ViewBinding(OpenDetailImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDetailImageActivity_ViewBinding(OpenDetailImageActivity target, View source) {
    this.target = target;

    target.viewpagerImageChat = Utils.findRequiredViewAsType(source, R.id.viewpager_image_chat, "field 'viewpagerImageChat'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDetailImageActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing a
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerImageChat = null;
  }
}
