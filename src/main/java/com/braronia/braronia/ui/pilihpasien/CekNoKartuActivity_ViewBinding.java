/*
 * Binds CekNoKartuActivity's text field and button by id and releases them again. The one-argument
 * constructor looks views up under the activity window's decor view. A missing view or a view of
 * the wrong type makes findRequiredViewAsType throw.
 */
package com.braronia.braronia.ui.pilihpasien;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class CekNoKartuActivity_ViewBinding implements Unbinder {
  private CekNoKartuActivity target;

  @UiThread
  public CekNoKartuActivity_ViewBinding(CekNoKartuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CekNoKartuActivity_ViewBinding(CekNoKartuActivity target, View source) {
    this.target = target;

    target.etNoKartu = Utils.findRequiredViewAsType(source, R.id.et_noKartu, "field 'etNoKartu'", EditText.class);
    target.btCek = Utils.findRequiredViewAsType(source, R.id.bt_cek, "field 'btCek'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CekNoKartuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind single-use: a second call finds null and throws
    // IllegalStateException.
    this.target = null;

    target.etNoKartu = null;
    target.btCek = null;
  }
}
