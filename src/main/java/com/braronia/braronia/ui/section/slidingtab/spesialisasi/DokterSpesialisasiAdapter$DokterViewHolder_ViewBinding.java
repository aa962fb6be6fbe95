/*
 * Wires a doctor-speciality row's views into its view holder and clears them again. The
 * constructor looks up each view in the inflated row by id and assigns it to the holder's fields.
 * unbind() may then run once, nulling the same fields and dropping the holder reference.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class DokterSpesialisasiAdapter$DokterViewHolder_ViewBinding implements Unbinder {
  private DokterSpesialisasiAdapter.DokterViewHolder target;

  @UiThread
  public DokterSpesialisasiAdapter$DokterViewHolder_ViewBinding(
      DokterSpesialisasiAdapter.DokterViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a different view type makes the library throw,
    // naming the quoted field in its message.
    target.ivDokterSpesialisasi = Utils.findRequiredViewAsType(source, R.id.iv_dokter_spesialisasi, "field 'ivDokterSpesialisasi'", ImageView.class);
    target.tvDokterSpesialisasi = Utils.findRequiredViewAsType(source, R.id.tv_dokter_spesialisasi, "field 'tvDokterSpesialisasi'", TextView.class);
    target.linearDokterSpesialisasi = Utils.findRequiredViewAsType(source, R.id.linear_dokter_spesialisasi, "field 'linearDokterSpesialisasi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DokterSpesialisasiAdapter.DokterViewHolder target = this.target;
    // A second unbind() fails this check because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDokterSpesialisasi = null;
    target.tvDokterSpesialisasi = null;
    target.linearDokterSpesialisasi = null;
  }
}
