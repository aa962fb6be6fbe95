/*
 * Binds the six view fields of ReadHtmlContentActivity to their layout ids and clears them on
 * unbind. The one-argument constructor searches from the window's decor view, so it must run after
 * setContentView. findRequiredViewAsType throws when an id is absent or its view has another type.
 */
package com.braronia.braronia.ui.htmlcontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ReadHtmlContentActivity_ViewBinding implements Unbinder {
  private ReadHtmlContentActivity target;

  @UiThread
  public ReadHtmlContentActivity_ViewBinding(ReadHtmlContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadHtmlContentActivity_ViewBinding(ReadHtmlContentActivity target, View source) {
    this.target = target;

    target.viewWeb = Utils.findRequiredViewAsType(source, R.id.webView, "field 'viewWeb'", WebView.class);
    target.avLoading = Utils.findRequiredViewAsType(source, R.id.avi_load_image_artikel, "field 'avLoading'", AVLoadingIndicatorView.class);
    target.tvImageError = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvImageError'", TextView.class);
    target.ivImageArtikel = Utils.findRequiredViewAsType(source, R.id.iv_image_artikel, "field 'ivImageArtikel'", ImageView.class);
    target.tvTglArtikel = Utils.findRequiredViewAsType(source, R.id.tgl_artikel, "field 'tvTglArtikel'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind hits the
    // IllegalStateException instead of clearing twice.
    ReadHtmlContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWeb = null;
    target.avLoading = null;
    target.tvImageError = null;
    target.ivImageArtikel = null;
    target.tvTglArtikel = null;
    target.ivShare = null;
  }
}
