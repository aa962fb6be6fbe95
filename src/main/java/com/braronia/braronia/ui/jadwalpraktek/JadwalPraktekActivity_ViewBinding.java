/*
 * Finds each bound view by id under a root view, casts it into the activity's fields and routes
 * clicks on the date field to onViewClicked. findRequiredView fails when an id is missing from the
 * layout, and unbind clears the fields and removes the click listener so the views no longer reach
 * the activity.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class JadwalPraktekActivity_ViewBinding implements Unbinder {
  private JadwalPraktekActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after that field
   * is set to null.
   */
  private View etPilihTanggalView;

  @UiThread
  public JadwalPraktekActivity_ViewBinding(JadwalPraktekActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JadwalPraktekActivity_ViewBinding(final JadwalPraktekActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_pilih_tanggal, "field 'etPilihTanggal' and method 'onViewClicked'");
    target.etPilihTanggal = Utils.castView(view, R.id.et_pilih_tanggal, "field 'etPilihTanggal'", EditText.class);
    etPilihTanggalView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvJadwalPrakter = Utils.findRequiredViewAsType(source, R.id.rv_jadwal_praktek, "field 'rvJadwalPrakter'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.srJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.sr_jadwal_praktek, "field 'srJadwalPraktek'", SwipeRefreshLayout.class);
    target.searchViewJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.searchview_jadwal_praktek_poli, "field 'searchViewJadwalPraktek'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JadwalPraktekActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPilihTanggal = null;
    target.rvJadwalPrakter = null;
    target.toolbar = null;
    target.tvNoData = null;
    target.srJadwalPraktek = null;
    target.searchViewJadwalPraktek = null;

    // Removing the listener drops the inner class's reference to the activity.
    etPilihTanggalView.setOnClickListener(null);
    etPilihTanggalView = null;
  }
}
