/*
 * Finds the lab calendar activity's views inside a root view by resource id, stores each one in a
 * field of the activity, and wires two buttons to the activity's onViewClicked through debouncing
 * click listeners. The one-argument constructor uses the window's decor view as that root. unbind
 * reverses all of this: it clears every field it set and detaches both listeners. It may be called
 * only once.
 */
package com.braronia.braronia.ui.lab.kalender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class KalenderPraktekLabActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private KalenderPraktekLabActivity target;

  /**
   * Kept separately from the activity field so unbind can remove the click listener from this view
   * after the activity's fields are cleared.
   */
  private View btnReservasiView;

  /**
   * The only reference held to the new-patient button, because the activity has no field for it.
   */
  private View btnNewPasienView;

  @UiThread
  public KalenderPraktekLabActivity_ViewBinding(KalenderPraktekLabActivity target) {
    // The decor view holds the activity's content only after the content view is set, so this
    // constructor must run after that point or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KalenderPraktekLabActivity_ViewBinding(final KalenderPraktekLabActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type raises an error whose
    // message includes the quoted field description.
    target.tilSpinnerPasien = Utils.findRequiredViewAsType(source, R.id.til_spinner_pasien, "field 'tilSpinnerPasien'", TextInputLayout.class);
    target.rbPasienBaru = Utils.findRequiredViewAsType(source, R.id.rb_pasien_baru, "field 'rbPasienBaru'", RadioButton.class);
    target.rbPasienLama = Utils.findRequiredViewAsType(source, R.id.rb_pasien_lama, "field 'rbPasienLama'", RadioButton.class);
    target.rgTypePasien = Utils.findRequiredViewAsType(source, R.id.rg_type_pasien, "field 'rgTypePasien'", RadioGroup.class);
    target.tilRadioTypePasien = Utils.findRequiredViewAsType(source, R.id.til_radio_type_pasien, "field 'tilRadioTypePasien'", TextInputLayout.class);
    target.etNoRujukan = Utils.findRequiredViewAsType(source, R.id.et_no_rujukan, "field 'etNoRujukan'", TextInputEditText.class);
    target.etNoRm = Utils.findRequiredViewAsType(source, R.id.et_no_rm, "field 'etNoRm'", TextInputEditText.class);
    target.tilRujukan = Utils.findRequiredViewAsType(source, R.id.til_no_rujukan, "field 'tilRujukan'", TextInputLayout.class);
    target.tilNoRM = Utils.findRequiredViewAsType(source, R.id.til_no_rm, "field 'tilNoRM'", TextInputLayout.class);
    target.etNomerAnggota = Utils.findRequiredViewAsType(source, R.id.tv_no_anggota, "field 'etNomerAnggota'", TextInputEditText.class);
    target.tilNomerAnggota = Utils.findRequiredViewAsType(source, R.id.til_no_anggota, "field 'tilNomerAnggota'", TextInputLayout.class);
    target.etTelepon = Utils.findRequiredViewAsType(source, R.id.et_telepon, "field 'etTelepon'", TextInputEditText.class);
    target.tilTelepon = Utils.findRequiredViewAsType(source, R.id.til_telepon, "field 'tilTelepon'", TextInputLayout.class);
    // This view serves both a field and a click handler, so it is looked up once here and cast to
    // Button on the next line.
    view = Utils.findRequiredView(source, R.id.btn_save_reservasi, "field 'btnReservasi' and method 'onViewClicked'");
    target.btnReservasi = Utils.castView(view, R.id.btn_save_reservasi, "field 'btnReservasi'", Button.class);
    btnReservasiView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so one
    // tap sends a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons route to the same activity method, which must tell them apart by the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    target.spinnerPasien = Utils.findRequiredViewAsType(source, R.id.spinner_pasien, "field 'spinnerPasien'", Spinner.class);
    target.llTipePasien = Utils.findRequiredViewAsType(source, R.id.ll_tipe_pasien, "field 'llTipePasien'", LinearLayout.class);
    target.calendarviewJadwalPraktekDokter = Utils.findRequiredViewAsType(source, R.id.calendarview_jadwal_praktek_dokter, "field 'calendarviewJadwalPraktekDokter'", CalendarView.class);
    target.tvKalenderBulan = Utils.findRequiredViewAsType(source, R.id.tv_kalender_bulan, "field 'tvKalenderBulan'", TextView.class);
    target.rgJenisPemeriksaan = Utils.findRequiredViewAsType(source, R.id.rg_jenis_pemeriksaan, "field 'rgJenisPemeriksaan'", RadioGroup.class);
    target.rbSwabPcr = Utils.findRequiredViewAsType(source, R.id.rb_jenis_swab_pcr, "field 'rbSwabPcr'", RadioButton.class);
    target.rbSwabAntigen = Utils.findRequiredViewAsType(source, R.id.rb_jenis_swab_antigen, "field 'rbSwabAntigen'", RadioButton.class);
    target.tilJenisPemeriksaan = Utils.findRequiredViewAsType(source, R.id.til_jenis_pemeriksaan, "field 'tilJenisPemeriksaan'", TextInputLayout.class);
    // This button is bound only for its click handler, so there is no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.btn_new_pasien, "method 'onViewClicked'");
    btnNewPasienView = view;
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
    KalenderPraktekLabActivity target = this.target;
    // A second unbind finds the target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilSpinnerPasien = null;
    target.rbPasienBaru = null;
    target.rbPasienLama = null;
    target.rgTypePasien = null;
    target.tilRadioTypePasien = null;
    target.etNoRujukan = null;
    target.etNoRm = null;
    target.tilRujukan = null;
    target.tilNoRM = null;
    target.etNomerAnggota = null;
    target.tilNomerAnggota = null;
    target.etTelepon = null;
    target.tilTelepon = null;
    target.btnReservasi = null;
    target.spinnerPasien = null;
    target.llTipePasien = null;
    target.calendarviewJadwalPraktekDokter = null;
    target.tvKalenderBulan = null;
    target.rgJenisPemeriksaan = null;
    target.rbSwabPcr = null;
    target.rbSwabAntigen = null;
    target.tilJenisPemeriksaan = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, from views
    // that may outlive this binding.
    btnReservasiView.setOnClickListener(null);
    btnReservasiView = null;
    btnNewPasienView.setOnClickListener(null);
    btnNewPasienView = null;
  }
}
