/*
 * Assigns the seven views of one doctor row to the view holder's fields by resource id, each
 * required and checked against its declared class, and nulls them all again in unbind.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class DokterPoliPaginationAdapter$DokterViewHolder_ViewBinding implements Unbinder {
  private DokterPoliPaginationAdapter.DokterViewHolder target;

  @UiThread
  public DokterPoliPaginationAdapter$DokterViewHolder_ViewBinding(
      DokterPoliPaginationAdapter.DokterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different class, so the
    // layout and the holder's field types must change together.
    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.tvSpesialis = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi, "field 'tvSpesialis'", TextView.class);
    target.ivFavDokter = Utils.findRequiredViewAsType(source, R.id.btn_favorite_dokter, "field 'ivFavDokter'", ImageView.class);
    target.ivDokter = Utils.findRequiredViewAsType(source, R.id.iv_icon_dokter, "field 'ivDokter'", CircleImageView.class);
    target.cardViewItemDokter = Utils.findRequiredViewAsType(source, R.id.carview_item_dokter, "field 'cardViewItemDokter'", LinearLayout.class);
    // The loader and failure-text views are the ones the adapter shows or hides around loading the
    // doctor's photo.
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_load_image_dokter_jadwal_praktek, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvGagalLoadGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalLoadGambar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DokterPoliPaginationAdapter.DokterViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaDokter = null;
    target.tvSpesialis = null;
    target.ivFavDokter = null;
    target.ivDokter = null;
    target.cardViewItemDokter = null;
    target.avLoadingIndicatorView = null;
    target.tvGagalLoadGambar = null;
  }
}
