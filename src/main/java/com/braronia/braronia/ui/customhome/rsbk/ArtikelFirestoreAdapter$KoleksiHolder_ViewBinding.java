/*
 * Fills the six view fields of an ArtikelFirestoreAdapter.KoleksiHolder from a row view and sets
 * them back to null on unbind. The constructor looks up each id under the source view and casts it
 * to the field's type, so a missing or mistyped view fails at bind time rather than later in
 * bind(). Each instance binds one holder, and unbind() may run only once.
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

public class ArtikelFirestoreAdapter$KoleksiHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind() so that a second unbind() can be detected.
   */
  private ArtikelFirestoreAdapter.KoleksiHolder target;

  @UiThread
  public ArtikelFirestoreAdapter$KoleksiHolder_ViewBinding(ArtikelFirestoreAdapter.KoleksiHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the message, which is the text reported if the id is absent
    // from the row layout.
    target.tvJudul = Utils.findRequiredViewAsType(source, R.id.tv_judul, "field 'tvJudul'", TextView.class);
    target.tvGambarGagal = Utils.findRequiredViewAsType(source, R.id.tv_gambar_gagal, "field 'tvGambarGagal'", TextView.class);
    target.avLoading = Utils.findRequiredViewAsType(source, R.id.avi_konten_unggulan, "field 'avLoading'", AVLoadingIndicatorView.class);
    target.ivGambar = Utils.findRequiredViewAsType(source, R.id.iv_gambar, "field 'ivGambar'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvTanggalPost = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_post, "field 'tvTanggalPost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtikelFirestoreAdapter.KoleksiHolder target = this.target;
    // A second unbind() lands here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views reachable.
    target.tvJudul = null;
    target.tvGambarGagal = null;
    target.avLoading = null;
    target.ivGambar = null;
    target.llItem = null;
    target.tvTanggalPost = null;
  }
}
