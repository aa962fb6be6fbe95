/*
 * Finds the tab bar and pager by id and stores them in PoliActivity's tabLayout and viewPagerPoli
 * fields; unbind sets both back to null.
 */
package com.braronia.braronia.ui.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class PoliActivity_ViewBinding implements Unbinder {
  private PoliActivity target;

  @UiThread
  public PoliActivity_ViewBinding(PoliActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoliActivity_ViewBinding(PoliActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the view is missing or has the wrong
    // type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPagerPoli = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPagerPoli'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPagerPoli = null;
  }
}
