/*
 * Looks up every view the activity declares with @BindView by its id and assigns it to the
 * matching field, then sets all of them back to null on unbind. The one-argument constructor
 * searches the window's decor view; the two-argument form searches any given root. Each lookup
 * throws when the id is missing or the view has a different type, and the message names the field.
 * One binding can be cleared once.
 */
package com.braronia.braronia.ui.editpasien;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class EditPasienActivity_ViewBinding implements Unbinder {
  private EditPasienActivity target;

  @UiThread
  public EditPasienActivity_ViewBinding(EditPasienActivity target) {
    // The decor view is the window's root, so the ids are found once setContentView has put the
    // layout into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPasienActivity_ViewBinding(EditPasienActivity target, View source) {
    this.target = target;

    // Assignment order does not matter; each field is set on its own, and a failing lookup stops
    // the constructor before the remaining fields are set.
    target.tilTempatLahir = Utils.findRequiredViewAsType(source, R.id.til_tempat_lahir, "field 'tilTempatLahir'", TextInputLayout.class);
    target.tilJenisKelamin = Utils.findRequiredViewAsType(source, R.id.til_jenis_kelamin, "field 'tilJenisKelamin'", TextInputLayout.class);
    target.tvJenisKelaminHarusDiisi = Utils.findRequiredViewAsType(source, R.id.tv_jenis_kelamin_harus_diisi, "field 'tvJenisKelaminHarusDiisi'", TextView.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.etNamaLengkap = Utils.findRequiredViewAsType(source, R.id.et_nama_lengkap, "field 'etNamaLengkap'", TextInputEditText.class);
    target.tilNamaLengkap = Utils.findRequiredViewAsType(source, R.id.til_nama_lengkap, "field 'tilNamaLengkap'", TextInputLayout.class);
    target.tilNik = Utils.findRequiredViewAsType(source, R.id.til_nik, "field 'tilNik'", TextInputLayout.class);
    target.etNik = Utils.findRequiredViewAsType(source, R.id.et_nik, "field 'etNik'", TextInputEditText.class);
    target.etTanggalLahir = Utils.findRequiredViewAsType(source, R.id.et_tanggal_lahir, "field 'etTanggalLahir'", TextInputEditText.class);
    target.tilTanggalLahir = Utils.findRequiredViewAsType(source, R.id.til_tanggal_lahir, "field 'tilTanggalLahir'", TextInputLayout.class);
    target.etAlamat = Utils.findRequiredViewAsType(source, R.id.et_alamat, "field 'etAlamat'", EditText.class);
    target.tilAlamat = Utils.findRequiredViewAsType(source, R.id.til_alamat, "field 'tilAlamat'", TextInputLayout.class);
    target.btnSimpan = Utils.findRequiredViewAsType(source, R.id.btn_simpan, "field 'btnSimpan'", Button.class);
    target.etTempatLahir = Utils.findRequiredViewAsType(source, R.id.et_tempat_lahir, "field 'etTempatLahir'", TextInputEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPasienActivity target = this.target;
    // A second unbind on the same binding throws here instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity even though
    // the fields are reset through the local copy.
    this.target = null;

    target.tilTempatLahir = null;
    target.tilJenisKelamin = null;
    target.tvJenisKelaminHarusDiisi = null;
    target.rgGender = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.etNamaLengkap = null;
    target.tilNamaLengkap = null;
    target.tilNik = null;
    target.etNik = null;
    target.etTanggalLahir = null;
    target.tilTanggalLahir = null;
    target.etAlamat = null;
    target.tilAlamat = null;
    target.btnSimpan = null;
    target.etTempatLahir = null;
    target.progressBar = null;
  }
}
