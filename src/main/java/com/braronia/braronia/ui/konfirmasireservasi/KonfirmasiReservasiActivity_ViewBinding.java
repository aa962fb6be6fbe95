/*
 * Binds the activity's view fields to views found under a root view and wires four of them to the
 * activity's onViewClicked, then undoes all of it in unbind. The one-argument constructor takes
 * the window's decor view as root and passes it to the two-argument constructor, which does the
 * lookups. Each clickable view is also kept in its own field so unbind can remove its listener.
 * unbind works only once, because it clears target and a second call throws.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class KonfirmasiReservasiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private KonfirmasiReservasiActivity target;

  /**
   * This field and the next three keep the four views given click listeners, in binding order:
   * submit button, doctor image, phone field and add-patient button. They exist only so unbind can
   * detach those listeners.
   */
  private View view2131361927;

  private View view2131362156;

  private View view2131362090;

  private View view2131361943;

  @UiThread
  public KonfirmasiReservasiActivity_ViewBinding(KonfirmasiReservasiActivity target) {
    // Lookups start from the decor view, so the activity's layout must already be set; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KonfirmasiReservasiActivity_ViewBinding(final KonfirmasiReservasiActivity target,
      View source) {
    this.target = target;

    View view;
    target.aviLoadImageDokterJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'aviLoadImageDokterJadwalPraktek'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
    target.tvStatusPraktekDokter = Utils.findRequiredViewAsType(source, R.id.tv_status_praktek_dokter, "field 'tvStatusPraktekDokter'", TextView.class);
    target.tvKeteranganStatusPraktekDokter = Utils.findRequiredViewAsType(source, R.id.tv_keterangan_status_praktek_dokter, "field 'tvKeteranganStatusPraktekDokter'", TextView.class);
    target.llTipePasien = Utils.findRequiredViewAsType(source, R.id.ll_tipe_pasien, "field 'llTipePasien'", LinearLayout.class);
    // Finding and casting are split for clickable views so the same object can be stored in the
    // field, kept for unbind and given a listener. The description names both the field and the
    // method, so a failure points at both.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btnReservasi' and method 'onViewClicked'");
    target.btnReservasi = Utils.castView(view, R.id.bt_submit, "field 'btnReservasi'", Button.class);
    view2131361927 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after handling
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked with the clicked view, so that method
        // must tell the views apart itself.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dokter, "field 'ivDokter' and method 'onViewClicked'");
    target.ivDokter = Utils.castView(view, R.id.iv_dokter, "field 'ivDokter'", CircleImageView.class);
    view2131362156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.cvJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.cv_jadwal_praktek, "field 'cvJadwalPraktek'", CardView.class);
    target.spinnerPasien = Utils.findRequiredViewAsType(source, R.id.spinner_pasien, "field 'spinnerPasien'", Spinner.class);
    target.spinnerKerjasama = Utils.findRequiredViewAsType(source, R.id.spinner_kerjasama, "field 'spinnerKerjasama'", Spinner.class);
    // A text input also gets a click listener here, so tapping the phone field reaches
    // onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.et_telepon, "field 'etTelepon' and method 'onViewClicked'");
    target.etTelepon = Utils.castView(view, R.id.et_telepon, "field 'etTelepon'", TextInputEditText.class);
    view2131362090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tilTelepon = Utils.findRequiredViewAsType(source, R.id.til_telepon, "field 'tilTelepon'", TextInputLayout.class);
    // The id is tv_no_anggota, but the view must be a TextInputEditText or the type check throws.
    target.etNomerAnggota = Utils.findRequiredViewAsType(source, R.id.tv_no_anggota, "field 'etNomerAnggota'", TextInputEditText.class);
    target.tilNomerAnggota = Utils.findRequiredViewAsType(source, R.id.til_no_anggota, "field 'tilNomerAnggota'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_new_pasien, "field 'btnAddNewPasien' and method 'onViewClicked'");
    target.btnAddNewPasien = Utils.castView(view, R.id.btn_new_pasien, "field 'btnAddNewPasien'", ImageButton.class);
    view2131361943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTanggalJadwalPraktek = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_praktek, "field 'tvTanggalJadwalPraktek'", TextView.class);
    target.tilSpinnerPasien = Utils.findRequiredViewAsType(source, R.id.til_spinner_pasien, "field 'tilSpinnerPasien'", TextInputLayout.class);
    target.rbPasienBaru = Utils.findRequiredViewAsType(source, R.id.rb_pasien_baru, "field 'rbPasienBaru'", RadioButton.class);
    target.rbPasienLama = Utils.findRequiredViewAsType(source, R.id.rb_pasien_lama, "field 'rbPasienLama'", RadioButton.class);
    target.rgTypePasien = Utils.findRequiredViewAsType(source, R.id.rg_type_pasien, "field 'rgTypePasien'", RadioGroup.class);
    target.tilRadioTypePasien = Utils.findRequiredViewAsType(source, R.id.til_radio_type_pasien, "field 'tilRadioTypePasien'", TextInputLayout.class);
    target.etNoRujukan = Utils.findRequiredViewAsType(source, R.id.et_no_rujukan, "field 'etNoRujukan'", TextInputEditText.class);
    target.etNoRm = Utils.findRequiredViewAsType(source, R.id.et_no_rm, "field 'etNoRm'", TextInputEditText.class);
    target.tilRujukan = Utils.findRequiredViewAsType(source, R.id.til_no_rujukan, "field 'tilRujukan'", TextInputLayout.class);
    target.tilNoRM = Utils.findRequiredViewAsType(source, R.id.til_no_rm, "field 'tilNoRM'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    KonfirmasiReservasiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity stops holding its views; activity code
    // that reads them after unbind gets null.
    target.aviLoadImageDokterJadwalPraktek = null;
    target.tvGagalMenampilkanGambar = null;
    target.tvStatusPraktekDokter = null;
    target.tvKeteranganStatusPraktekDokter = null;
    target.llTipePasien = null;
    target.btnReservasi = null;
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
    target.spinnerPasien = null;
    target.spinnerKerjasama = null;
    target.etTelepon = null;
    target.tilTelepon = null;
    target.etNomerAnggota = null;
    target.tilNomerAnggota = null;
    target.btnAddNewPasien = null;
    target.tvTanggalJadwalPraktek = null;
    target.tilSpinnerPasien = null;
    target.rbPasienBaru = null;
    target.rbPasienLama = null;
    target.rgTypePasien = null;
    target.tilRadioTypePasien = null;
    target.etNoRujukan = null;
    target.etNoRm = null;
    target.tilRujukan = null;
    target.tilNoRM = null;

    // The anonymous listeners capture the activity, so they are removed from the views and the
    // stored view references are dropped.
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131362156.setOnClickListener(null);
    view2131362156 = null;
    view2131362090.setOnClickListener(null);
    view2131362090 = null;
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
  }
}
