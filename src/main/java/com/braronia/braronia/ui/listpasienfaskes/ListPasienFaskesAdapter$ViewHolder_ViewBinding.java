/*
 * Finds the seven views of one list row by id inside the row view it is given, casts each to its
 * type and stores it in the matching holder field. unbind sets all seven fields to null and drops
 * the holder reference, so a second call throws instead of clearing twice.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ListPasienFaskesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPasienFaskesAdapter.ViewHolder target;

  /**
   * source is the row's root view, the same itemView the holder was built with.
   */
  @UiThread
  public ListPasienFaskesAdapter$ViewHolder_ViewBinding(ListPasienFaskesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has another view type, and
    // names the field in the message so the faulty binding is easy to find.
    target.aviLoadImageFaskes = Utils.findRequiredViewAsType(source, R.id.avi_load_image_faskes, "field 'aviLoadImageFaskes'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
    target.ivIconRumahSakit = Utils.findRequiredViewAsType(source, R.id.iv_icon_rumah_sakit, "field 'ivIconRumahSakit'", ImageView.class);
    target.tvNamaRumahSakit = Utils.findRequiredViewAsType(source, R.id.tv_nama_rumah_sakit, "field 'tvNamaRumahSakit'", TextView.class);
    target.tvAlamatRumahSakit = Utils.findRequiredViewAsType(source, R.id.tv_alamat_rumah_sakit, "field 'tvAlamatRumahSakit'", TextView.class);
    target.tvNrm = Utils.findRequiredViewAsType(source, R.id.tv_nrm, "field 'tvNrm'", TextView.class);
    target.tvNamaPasien = Utils.findRequiredViewAsType(source, R.id.tv_nama_pasien, "field 'tvNamaPasien'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPasienFaskesAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so the call fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the holder from keeping the row's views reachable.
    target.aviLoadImageFaskes = null;
    target.tvGagalMenampilkanGambar = null;
    target.ivIconRumahSakit = null;
    target.tvNamaRumahSakit = null;
    target.tvAlamatRumahSakit = null;
    target.tvNrm = null;
    target.tvNamaPasien = null;
  }
}
