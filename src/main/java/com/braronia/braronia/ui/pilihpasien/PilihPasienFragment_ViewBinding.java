/*
 * Binds PilihPasienFragment's three radio buttons, list and progress bar from a source view, and
 * routes radio button clicks to onViewClicked. Each radio button is found as a plain View, cast to
 * RadioButton, and kept in a private field so unbind can detach its listener later. unbind()
 * clears the fragment's fields and the listeners and may run only once, because a second call
 * throws IllegalStateException.
 */
package com.braronia.braronia.ui.pilihpasien;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class PilihPasienFragment_ViewBinding implements Unbinder {
  private PilihPasienFragment target;

  private View rbUmumView;
  private View rbBpjsView;
  private View rbPksView;

  @UiThread
  public PilihPasienFragment_ViewBinding(final PilihPasienFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, using this description to name the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.rb_umum, "field 'rbUmum' and method 'onViewClicked'");
    target.rbUmum = Utils.castView(view, R.id.rb_umum, "field 'rbUmum'", RadioButton.class);
    rbUmumView = view;
    // DebouncingOnClickListener passes on only the first of several clicks arriving close
    // together, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bpjs, "field 'rbBpjs' and method 'onViewClicked'");
    target.rbBpjs = Utils.castView(view, R.id.rb_bpjs, "field 'rbBpjs'", RadioButton.class);
    rbBpjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pks, "field 'rbPks' and method 'onViewClicked'");
    target.rbPks = Utils.castView(view, R.id.rb_pks, "field 'rbPks'", RadioButton.class);
    rbPksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvPilihPasien = Utils.findRequiredViewAsType(source, R.id.rv_pilih_pasien, "field 'rvPilihPasien'", RecyclerView.class);
    target.progressPilihPasien = Utils.findRequiredViewAsType(source, R.id.progress_pilih_pasien, "field 'progressPilihPasien'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PilihPasienFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbUmum = null;
    target.rbBpjs = null;
    target.rbPks = null;
    target.rvPilihPasien = null;
    target.progressPilihPasien = null;

    // Removing each listener drops the anonymous class's reference to the fragment, which would
    // otherwise stay reachable from the view.
    rbUmumView.setOnClickListener(null);
    rbUmumView = null;
    rbBpjsView.setOnClickListener(null);
    rbBpjsView = null;
    rbPksView.setOnClickListener(null);
    rbPksView = null;
  }
}
