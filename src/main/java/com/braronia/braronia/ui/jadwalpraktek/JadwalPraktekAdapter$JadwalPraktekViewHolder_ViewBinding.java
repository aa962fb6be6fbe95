/*
 * Wires each view field of a JadwalPraktekViewHolder to its child view in an item layout, and
 * later clears those fields. The constructor looks up every view by resource id in the given
 * source view and casts it to the field's type. unbind may be called at most once after that, and
 * it nulls out the same fields so the holder no longer keeps the views.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class JadwalPraktekAdapter$JadwalPraktekViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and set to null by unbind, which
   * is how a second unbind call is detected.
   */
  private JadwalPraktekAdapter.JadwalPraktekViewHolder target;

  @UiThread
  public JadwalPraktekAdapter$JadwalPraktekViewHolder_ViewBinding(
      JadwalPraktekAdapter.JadwalPraktekViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if source has no view with this id, or the view is not of the given
    // class, the ButterKnife helper throws, and the quoted field text names the field in that
    // error.
    target.aviLoadImageDokterJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'aviLoadImageDokterJadwalPraktek'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
    target.ivDokter = Utils.findRequiredViewAsType(source, R.id.iv_dokter, "field 'ivDokter'", CircleImageView.class);
    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.rateDokter = Utils.findRequiredViewAsType(source, R.id.rate_dokter, "field 'rateDokter'", MaterialRatingBar.class);
    target.ivSpesialisasi = Utils.findRequiredViewAsType(source, R.id.iv_spesialisasi, "field 'ivSpesialisasi'", ImageView.class);
    target.tvSpesialisasi = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi, "field 'tvSpesialisasi'", TextView.class);
    target.ivWaktuPraktek = Utils.findRequiredViewAsType(source, R.id.iv_waktu_praktek, "field 'ivWaktuPraktek'", ImageView.class);
    target.tvWaktuPraktek = Utils.findRequiredViewAsType(source, R.id.tv_waktu_praktek, "field 'tvWaktuPraktek'", TextView.class);
    target.ivRuangPraktek = Utils.findRequiredViewAsType(source, R.id.iv_ruang_praktek, "field 'ivRuangPraktek'", ImageView.class);
    target.tvRuangPraktek = Utils.findRequiredViewAsType(source, R.id.tv_ruang_praktek, "field 'tvRuangPraktek'", TextView.class);
    target.tvJumlahAntrian = Utils.findRequiredViewAsType(source, R.id.tv_jumlah_antrian, "field 'tvJumlahAntrian'", TextView.class);
    target.tvLabelAntrian = Utils.findRequiredViewAsType(source, R.id.tv_label_antrian, "field 'tvLabelAntrian'", TextView.class);
    // The card is bound last; the adapter attaches the card click handler to this view rather than
    // to the item view.
    target.cvJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.cv_jadwal_praktek, "field 'cvJadwalPraktek'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JadwalPraktekAdapter.JadwalPraktekViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding also drops its own reference to the holder.
    this.target = null;

    target.aviLoadImageDokterJadwalPraktek = null;
    target.tvGagalMenampilkanGambar = null;
    target.ivDokter = null;
    target.tvNamaDokter = null;
    target.rateDokter = null;
    target.ivSpesialisasi = null;
    target.tvSpesialisasi = null;
    target.ivWaktuPraktek = null;
    target.tvWaktuPraktek = null;
    target.ivRuangPraktek = null;
    target.tvRuangPraktek = null;
    target.tvJumlahAntrian = null;
    target.tvLabelAntrian = null;
    target.cvJadwalPraktek = null;
  }
}
