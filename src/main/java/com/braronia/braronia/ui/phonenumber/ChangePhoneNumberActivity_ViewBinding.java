/*
 * Finds the change-number screen's phone-number input layout, its text field and the send-code
 * button in a view tree and stores them in the activity's fields. unbind sets those fields back to
 * null. Each binding serves one activity once.
 */
package com.braronia.braronia.ui.phonenumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ChangePhoneNumberActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumberActivity target;

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
    // With no explicit root, the search covers the window's decor view, which is the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tilNomorTelepon = Utils.findRequiredViewAsType(source, R.id.til_nomor_telepon, "field 'tilNomorTelepon'", TextInputLayout.class);
    target.etNomorTelepon = Utils.findRequiredViewAsType(source, R.id.et_nomor_telepon, "field 'etNomorTelepon'", TextInputEditText.class);
    target.btKirimKode = Utils.findRequiredViewAsType(source, R.id.bt_kirim_kode, "field 'btKirimKode'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNumberActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilNomorTelepon = null;
    target.etNomorTelepon = null;
    target.btKirimKode = null;
  }
}
