/*
 * Fills the notification detail activity's view fields by looking each view up by id in a source
 * view, and connects the delete button's clicks to the activity's onViewClicked through a
 * debouncing listener. The one-argument constructor searches the activity's whole window. unbind
 * reverses all of this, and it may run only once per binding.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DetailNotificationActivity_ViewBinding implements Unbinder {
  private DetailNotificationActivity target;

  /**
   * Keeps the delete button view so that unbind can remove its click listener after the target's
   * button field has already been set to null.
   */
  private View view2131361939;

  @UiThread
  public DetailNotificationActivity_ViewBinding(DetailNotificationActivity target) {
    // The decor view is the window's root, so the lookups only find these ids once the activity's
    // layout has been set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailNotificationActivity_ViewBinding(final DetailNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view is not of
    // the requested class, and the quoted description names the field in that message.
    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.tvSpesialisasiDokter = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi_dokter, "field 'tvSpesialisasiDokter'", TextView.class);
    target.tvStatusPraktekDokter = Utils.findRequiredViewAsType(source, R.id.tv_status_praktek_dokter, "field 'tvStatusPraktekDokter'", TextView.class);
    target.tvKeteranganStatusDokter = Utils.findRequiredViewAsType(source, R.id.tv_keterangan_status_dokter, "field 'tvKeteranganStatusDokter'", TextView.class);
    target.aviLoadImageDokterJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'aviLoadImageDokterJadwalPraktek'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
    target.ivDokter = Utils.findRequiredViewAsType(source, R.id.iv_dokter, "field 'ivDokter'", ImageView.class);
    // The button is looked up once and used for both the field and the listener, so the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.btn_hapus_notifikasi, "field 'btnHapusNotifikasi' and method 'onViewClicked'");
    target.btnHapusNotifikasi = Utils.castView(view, R.id.btn_hapus_notifikasi, "field 'btnHapusNotifikasi'", Button.class);
    view2131361939 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw instead of working on views that have
    // already been released.
    this.target = null;

    target.tvNamaDokter = null;
    target.tvSpesialisasiDokter = null;
    target.tvStatusPraktekDokter = null;
    target.tvKeteranganStatusDokter = null;
    target.aviLoadImageDokterJadwalPraktek = null;
    target.tvGagalMenampilkanGambar = null;
    target.ivDokter = null;
    target.btnHapusNotifikasi = null;

    // Removing the listener drops the anonymous class, which captures the activity, so the button
    // no longer holds a reference to it.
    view2131361939.setOnClickListener(null);
    view2131361939 = null;
  }
}
