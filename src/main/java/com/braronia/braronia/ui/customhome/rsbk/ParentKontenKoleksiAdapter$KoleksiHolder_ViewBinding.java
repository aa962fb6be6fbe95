/*
 * Fills the category holder's title text and nested list fields from its row view, and nulls them
 * on unbind. Both lookups are required, so the row layout must contain both ids with matching
 * widget types. unbind works once and throws if called again.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ParentKontenKoleksiAdapter$KoleksiHolder_ViewBinding implements Unbinder {
  private ParentKontenKoleksiAdapter.KoleksiHolder target;

  @UiThread
  public ParentKontenKoleksiAdapter$KoleksiHolder_ViewBinding(
      ParentKontenKoleksiAdapter.KoleksiHolder target, View source) {
    this.target = target;

    target.tvKategori = Utils.findRequiredViewAsType(source, R.id.tv_kategori, "field 'tvKategori'", TextView.class);
    target.rvDetailKonten = Utils.findRequiredViewAsType(source, R.id.rv_detail_konten, "field 'rvDetailKonten'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentKontenKoleksiAdapter.KoleksiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKategori = null;
    target.rvDetailKonten = null;
  }
}
