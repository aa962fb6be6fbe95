/*
 * Finds the five views of one doctor row by id inside the inflated item and assigns them to the
 * matching fields of a DokterAdapter.PoliViewHolder, then nulls those fields on unbind. Each
 * lookup goes through Utils.findRequiredViewAsType, so a missing id or a view of the wrong class
 * throws during construction, with the quoted field name in the message.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DokterAdapter$PoliViewHolder_ViewBinding implements Unbinder {
  private DokterAdapter.PoliViewHolder target;

  @UiThread
  public DokterAdapter$PoliViewHolder_ViewBinding(DokterAdapter.PoliViewHolder target, View source) {
    this.target = target;

    target.tvNamaDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_dokter, "field 'tvNamaDokter'", TextView.class);
    target.tvSpesialis = Utils.findRequiredViewAsType(source, R.id.tv_spesialisasi, "field 'tvSpesialis'", TextView.class);
    target.ivFavDokter = Utils.findRequiredViewAsType(source, R.id.btn_favorite_dokter, "field 'ivFavDokter'", ImageView.class);
    target.ivDokter = Utils.findRequiredViewAsType(source, R.id.iv_icon_dokter, "field 'ivDokter'", CircleImageView.class);
    target.cardViewItemDokter = Utils.findRequiredViewAsType(source, R.id.carview_item_dokter, "field 'cardViewItemDokter'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DokterAdapter.PoliViewHolder target = this.target;
    // The holder reference doubles as the bound flag: it is nulled first, so a second unbind finds
    // null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaDokter = null;
    target.tvSpesialis = null;
    target.ivFavDokter = null;
    target.ivDokter = null;
    target.cardViewItemDokter = null;
  }
}
