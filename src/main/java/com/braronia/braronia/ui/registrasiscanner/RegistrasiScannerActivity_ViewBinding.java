/*
 * Looks up the scanner view by id and stores it in the activity's scannerBacode field, then clears
 * that field again on unbind.
 */
package com.braronia.braronia.ui.registrasiscanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class RegistrasiScannerActivity_ViewBinding implements Unbinder {
  private RegistrasiScannerActivity target;

  @UiThread
  public RegistrasiScannerActivity_ViewBinding(RegistrasiScannerActivity target) {
    // With no explicit root view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrasiScannerActivity_ViewBinding(RegistrasiScannerActivity target, View source) {
    this.target = target;

    target.scannerBacode = Utils.findRequiredViewAsType(source, R.id.scanner_bacode, "field 'scannerBacode'", ZXingScannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrasiScannerActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerBacode = null;
  }
}
