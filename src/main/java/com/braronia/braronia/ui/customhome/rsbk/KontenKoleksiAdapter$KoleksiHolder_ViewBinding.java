/*
 * Fills one content card holder's five view fields from its item view and clears them on unbind.
 * Each lookup is required and typed, so an item layout that lacks one of these ids, or uses
 * another widget class, fails when the holder is created rather than later during bind. unbind may
 * run only once: the target reference is nulled first, so a repeat call throws.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class KontenKoleksiAdapter$KoleksiHolder_ViewBinding implements Unbinder {
  private KontenKoleksiAdapter.KoleksiHolder target;

  @UiThread
  public KontenKoleksiAdapter$KoleksiHolder_ViewBinding(KontenKoleksiAdapter.KoleksiHolder target,
      View source) {
    this.target = target;

    target.tvJudul = Utils.findRequiredViewAsType(source, R.id.tv_judul, "field 'tvJudul'", TextView.class);
    target.tvGambarGagal = Utils.findRequiredViewAsType(source, R.id.tv_gambar_gagal, "field 'tvGambarGagal'", TextView.class);
    // The loading indicator is a third-party widget class, so the layout must declare that exact
    // type under this id.
    target.avLoading = Utils.findRequiredViewAsType(source, R.id.avi_konten_unggulan, "field 'avLoading'", AVLoadingIndicatorView.class);
    target.ivGambar = Utils.findRequiredViewAsType(source, R.id.iv_gambar, "field 'ivGambar'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KontenKoleksiAdapter.KoleksiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJudul = null;
    target.tvGambarGagal = null;
    target.avLoading = null;
    target.ivGambar = null;
    target.llItem = null;
  }
}
