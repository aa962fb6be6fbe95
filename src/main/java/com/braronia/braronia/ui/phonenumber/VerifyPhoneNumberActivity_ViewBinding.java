/*
 * Finds the verification screen's number label, code input layout, code field and verify button in
 * a view tree and assigns them to the activity's fields. unbind sets all four back to null. A
 * binding belongs to one activity and can be cleared only once.
 */
package com.braronia.braronia.ui.phonenumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class VerifyPhoneNumberActivity_ViewBinding implements Unbinder {
  private VerifyPhoneNumberActivity target;

  @UiThread
  public VerifyPhoneNumberActivity_ViewBinding(VerifyPhoneNumberActivity target) {
    // With no explicit root, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneNumberActivity_ViewBinding(VerifyPhoneNumberActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view is another type; the quoted text
    // names the field in the error.
    target.tvNomorTelepon = Utils.findRequiredViewAsType(source, R.id.tv_nomor_telepon, "field 'tvNomorTelepon'", TextView.class);
    target.tilKodeVerifikasi = Utils.findRequiredViewAsType(source, R.id.til_kode_verifikasi, "field 'tilKodeVerifikasi'", TextInputLayout.class);
    target.etKodeVerifikasi = Utils.findRequiredViewAsType(source, R.id.et_kode_verifikasi, "field 'etKodeVerifikasi'", TextInputEditText.class);
    target.btVerifikasi = Utils.findRequiredViewAsType(source, R.id.bt_verifikasi, "field 'btVerifikasi'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneNumberActivity target = this.target;
    // target is nulled before the fields are cleared, so any later unbind throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNomorTelepon = null;
    target.tilKodeVerifikasi = null;
    target.etKodeVerifikasi = null;
    target.btVerifikasi = null;
  }
}
