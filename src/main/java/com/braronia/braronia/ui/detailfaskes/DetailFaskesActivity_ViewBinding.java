/*
 * Binds the toolbar, tab strip and view pager fields of DetailFaskesActivity and clears them
 * again. The constructor looks up each view by id under the given root and fails if a view is
 * missing or has the wrong type. unbind nulls the fields and can run only once.
 */
package com.braronia.braronia.ui.detailfaskes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class DetailFaskesActivity_ViewBinding implements Unbinder {
  private DetailFaskesActivity target;

  @UiThread
  public DetailFaskesActivity_ViewBinding(DetailFaskesActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailFaskesActivity_ViewBinding(DetailFaskesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPagerPoli = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPagerPoli'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFaskesActivity target = this.target;
    // A second unbind throws here, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPagerPoli = null;
  }
}
