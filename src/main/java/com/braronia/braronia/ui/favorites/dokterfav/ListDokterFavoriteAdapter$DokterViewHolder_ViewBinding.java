/*
 * Binds the favorite-doctor row views to a DokterViewHolder and later releases them, so the
 * holder's fields point to views in the item layout only between construction and unbind.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class ListDokterFavoriteAdapter$DokterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null on unbind, which marks the bindings as
   * cleared.
   */
  private ListDokterFavoriteAdapter.DokterViewHolder target;

  @UiThread
  public ListDokterFavoriteAdapter$DokterViewHolder_ViewBinding(
      ListDokterFavoriteAdapter.DokterViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the source view or has a different view
    // type, so a layout change that drops one of these ids breaks here rather than later.
    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.tvSpesialis = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi, "field 'tvSpesialis'", TextView.class);
    target.ivFavDokter = Utils.findRequiredViewAsType(source, R.id.btn_favorite_dokter, "field 'ivFavDokter'", ImageView.class);
    target.ivDokter = Utils.findRequiredViewAsType(source, R.id.iv_icon_dokter, "field 'ivDokter'", CircleImageView.class);
    target.cardViewItemDokter = Utils.findRequiredViewAsType(source, R.id.carview_item_dokter, "field 'cardViewItemDokter'", CardView.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvGagalLoadGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalLoadGambar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDokterFavoriteAdapter.DokterViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's view fields are nulled so it no longer holds references to the row's views.
    target.tvNamaDokter = null;
    target.tvSpesialis = null;
    target.ivFavDokter = null;
    target.ivDokter = null;
    target.cardViewItemDokter = null;
    target.avLoadingIndicatorView = null;
    target.tvGagalLoadGambar = null;
  }
}
