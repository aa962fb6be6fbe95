/*
 * Assigns the six views of one patient row to a ListPasienAdapter.ViewHolder by id, and clears
 * them again in unbind. A missing id or a view of the wrong type makes findRequiredViewAsType
 * fail, naming the field.
 */
package com.braronia.braronia.ui.listpasien;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListPasienAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPasienAdapter.ViewHolder target;

  @UiThread
  public ListPasienAdapter$ViewHolder_ViewBinding(ListPasienAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout passed as source must contain all six ids: three text views and three
    // buttons.
    target.tvNamaPasien = Utils.findRequiredViewAsType(source, R.id.tv_nama_pasien, "field 'tvNamaPasien'", TextView.class);
    target.tvNik = Utils.findRequiredViewAsType(source, R.id.tv_nik, "field 'tvNik'", TextView.class);
    target.tvTanggalLahir = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_lahir, "field 'tvTanggalLahir'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnDaftarReservasi = Utils.findRequiredViewAsType(source, R.id.btn_detail_reservasi, "field 'btnDaftarReservasi'", Button.class);
    target.btnDetailRs = Utils.findRequiredViewAsType(source, R.id.btn_detail_rs, "field 'btnDetailRs'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPasienAdapter.ViewHolder target = this.target;
    // This is a one-time release: the target is nulled before the fields are cleared, so a
    // repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaPasien = null;
    target.tvNik = null;
    target.tvTanggalLahir = null;
    target.btnEdit = null;
    target.btnDaftarReservasi = null;
    target.btnDetailRs = null;
  }
}
