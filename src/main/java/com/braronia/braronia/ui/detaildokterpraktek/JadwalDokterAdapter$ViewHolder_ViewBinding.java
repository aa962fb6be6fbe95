/*
 * ButterKnife binding for JadwalDokterAdapter.ViewHolder. The constructor finds each view of an
 * item row by id and assigns it to the holder's fields, and unbind clears them again. The
 * constructor must finish before the holder uses its views, and unbind may run only once.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class JadwalDokterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JadwalDokterAdapter.ViewHolder target;

  @UiThread
  public JadwalDokterAdapter$ViewHolder_ViewBinding(JadwalDokterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the inflated row or its view has
    // another type, so the layout must hold all eight views.
    target.ivTanggal = Utils.findRequiredViewAsType(source, R.id.iv_tanggal, "field 'ivTanggal'", ImageView.class);
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tv_tanggal, "field 'tvTanggal'", TextView.class);
    target.tvWaktuPraktek = Utils.findRequiredViewAsType(source, R.id.tv_waktu_praktek, "field 'tvWaktuPraktek'", TextView.class);
    target.ivAlamat = Utils.findRequiredViewAsType(source, R.id.iv_alamat, "field 'ivAlamat'", ImageView.class);
    target.tvFaskes = Utils.findRequiredViewAsType(source, R.id.tv_faskes, "field 'tvFaskes'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.ivAntrian = Utils.findRequiredViewAsType(source, R.id.iv_antrian, "field 'ivAntrian'", ImageView.class);
    target.tvAntrian = Utils.findRequiredViewAsType(source, R.id.tv_antrian, "field 'tvAntrian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JadwalDokterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind hits the check above and throws.
    this.target = null;

    target.ivTanggal = null;
    target.tvTanggal = null;
    target.tvWaktuPraktek = null;
    target.ivAlamat = null;
    target.tvFaskes = null;
    target.tvSection = null;
    target.ivAntrian = null;
    target.tvAntrian = null;
  }
}
