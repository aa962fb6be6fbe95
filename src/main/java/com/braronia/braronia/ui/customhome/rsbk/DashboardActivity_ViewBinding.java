/*
 * Looks up the dashboard screen's views by resource id, stores them in the activity's fields, and
 * sends clicks on four menu layouts to the activity's single onViewClicked handler. Every lookup
 * is required and typed, so the constructor must run after the activity's layout is in place, and
 * a missing id or a wrong widget class fails right here. unbind undoes this work once: it nulls
 * the activity's fields, detaches the four click listeners and drops its own references, and a
 * second call throws.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.braronia.braronia.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  /**
   * Only the menu views that receive a click listener are kept, so unbind can detach those
   * listeners later; the slider, refresh layout and lists get no listener and are not kept.
   */
  private View viewReservasiMenu;

  private View viewDetailMenu;

  private View viewListReservasiMenu;

  private View viewReservasiLab;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    // The description names both the field and the method, so a lookup failure message points at
    // both uses of this one view.
    view = Utils.findRequiredView(source, R.id.ll_reservasi_menu, "field 'llReservasiMenu' and method 'onViewClicked'");
    target.llReservasiMenu = Utils.castView(view, R.id.ll_reservasi_menu, "field 'llReservasiMenu'", LinearLayout.class);
    viewReservasiMenu = view;
    // The debouncing listener drops a second click that arrives before the first is handled. All
    // four menus call the same onViewClicked, which has to tell them apart by the view it is
    // passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail_menu, "field 'llDetailMenu' and method 'onViewClicked'");
    target.llDetailMenu = Utils.castView(view, R.id.ll_detail_menu, "field 'llDetailMenu'", LinearLayout.class);
    viewDetailMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_list_reservasi_menu, "field 'llListReservasiMenu' and method 'onViewClicked'");
    target.llListReservasiMenu = Utils.castView(view, R.id.ll_list_reservasi_menu, "field 'llListReservasiMenu'", LinearLayout.class);
    viewListReservasiMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reservasi_lab, "field 'llReservasiLab' and method 'onViewClicked'");
    target.llReservasiLab = Utils.castView(view, R.id.ll_reservasi_lab, "field 'llReservasiLab'", LinearLayout.class);
    viewReservasiLab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and both lists are bound as fields only; any listeners they need are set
    // by the activity itself.
    target.swipeRefreshLayoutHome = Utils.findRequiredViewAsType(source, R.id.swipe_home, "field 'swipeRefreshLayoutHome'", SwipeRefreshLayout.class);
    target.rvButtonDinamis = Utils.findRequiredViewAsType(source, R.id.rv_button_dinamis, "field 'rvButtonDinamis'", RecyclerView.class);
    target.rvKegiatanBerita = Utils.findRequiredViewAsType(source, R.id.rv_artikel_berita, "field 'rvKegiatanBerita'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // This guard makes unbind single-use. The target is cleared before the fields are nulled, so a
    // repeat call throws instead of acting on views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.llReservasiMenu = null;
    target.llDetailMenu = null;
    target.llListReservasiMenu = null;
    target.llReservasiLab = null;
    target.swipeRefreshLayoutHome = null;
    target.rvButtonDinamis = null;
    target.rvKegiatanBerita = null;

    // Removing the listeners breaks the link from each view to the anonymous listener, which holds
    // the activity.
    viewReservasiMenu.setOnClickListener(null);
    viewReservasiMenu = null;
    viewDetailMenu.setOnClickListener(null);
    viewDetailMenu = null;
    viewListReservasiMenu.setOnClickListener(null);
    viewListReservasiMenu = null;
    viewReservasiLab.setOnClickListener(null);
    viewReservasiLab = null;
  }
}
