/*
 * Connects each field of a reservation row holder to its view in the row layout, and clears those
 * fields again. The constructor looks up ten views in `source` by id and casts each to its widget
 * type. `unbind` drops the holder and nulls the same ten fields. Each binding can be unbound only
 * once.
 */
package com.braronia.braronia.ui.listreservasi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListReservasiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListReservasiAdapter.ViewHolder target;

  @UiThread
  public ListReservasiAdapter$ViewHolder_ViewBinding(ListReservasiAdapter.ViewHolder target,
      View source) {
    // Kept so that `unbind` can reach the same holder later.
    this.target = target;

    // `findRequiredViewAsType` throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvNrm = Utils.findRequiredViewAsType(source, R.id.tv_nrm, "field 'tvNrm'", TextView.class);
    target.tvFaskes = Utils.findRequiredViewAsType(source, R.id.tv_faskes, "field 'tvFaskes'", TextView.class);
    target.tvPoli = Utils.findRequiredViewAsType(source, R.id.tv_poli, "field 'tvPoli'", TextView.class);
    target.tvDokter = Utils.findRequiredViewAsType(source, R.id.tv_dokter, "field 'tvDokter'", TextView.class);
    target.tvPasien = Utils.findRequiredViewAsType(source, R.id.tv_pasien, "field 'tvPasien'", TextView.class);
    target.tvAntrian = Utils.findRequiredViewAsType(source, R.id.tv_antrian, "field 'tvAntrian'", TextView.class);
    target.progressReservasi = Utils.findRequiredViewAsType(source, R.id.progress_item_reservasi, "field 'progressReservasi'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvTglReservasi = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_reservasi, "field 'tvTglReservasi'", TextView.class);
    target.tvUtkTanggal = Utils.findRequiredViewAsType(source, R.id.tv_utk_tanggal, "field 'tvUtkTanggal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListReservasiAdapter.ViewHolder target = this.target;
    // A second `unbind` call finds `target` already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder once `unbind` returns.
    this.target = null;

    target.tvNrm = null;
    target.tvFaskes = null;
    target.tvPoli = null;
    target.tvDokter = null;
    target.tvPasien = null;
    target.tvAntrian = null;
    target.progressReservasi = null;
    target.tvProgress = null;
    target.tvTglReservasi = null;
    target.tvUtkTanggal = null;
  }
}
