/*
 * Binds the eight views of one list row into a ListFaskesAdapter.ViewHolder and releases them
 * again. The constructor looks each view up by id in the row's root view and casts it to the
 * field's type. unbind clears every field and can succeed only once per binding.
 */
package com.braronia.braronia.ui.listfaskes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ListFaskesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null so that a second call is detected.
   */
  private ListFaskesAdapter.ViewHolder target;

  @UiThread
  public ListFaskesAdapter$ViewHolder_ViewBinding(ListFaskesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, and the quoted field name appears in that error.
    target.cvItemRs = Utils.findRequiredViewAsType(source, R.id.carview_item_hospital, "field 'cvItemRs'", CardView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_rumah_sakit, "field 'ivIcon'", ImageView.class);
    target.tvNamaRsAtauDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_rumah_sakit, "field 'tvNamaRsAtauDokter'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat_rumah_sakit, "field 'tvAlamat'", TextView.class);
    target.tvJarak = Utils.findRequiredViewAsType(source, R.id.tv_jarak_rumah_sakit, "field 'tvJarak'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.btn_favorite_rumah_sakit, "field 'ivFavorite'", ImageView.class);
    target.avLoadingIndicatorViewl = Utils.findRequiredViewAsType(source, R.id.avi_load_image_faskes, "field 'avLoadingIndicatorViewl'", AVLoadingIndicatorView.class);
    target.tvGagalMemuatGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMemuatGambar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFaskesAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.cvItemRs = null;
    target.ivIcon = null;
    target.tvNamaRsAtauDokter = null;
    target.tvAlamat = null;
    target.tvJarak = null;
    target.ivFavorite = null;
    target.avLoadingIndicatorViewl = null;
    target.tvGagalMemuatGambar = null;
  }
}
