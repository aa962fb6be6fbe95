/*
 * Binds and unbinds the eight views of one favorite Faskes list row for ButterKnife. The
 * constructor looks up each view by id in the row's root view and writes it straight into the
 * holder's package-visible fields. unbind sets those fields back to null. The binding keeps the
 * holder as its target, and a null target is how it detects a second unbind.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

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

public class ListFaskesFavoriteAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ListFaskesFavoriteAdapter.ViewHolder target;

    @UiThread
    public ListFaskesFavoriteAdapter$ViewHolder_ViewBinding(ListFaskesFavoriteAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the inflated layout or the view
        // has a different type. The quoted field name is used in that error message.
        target.cvItemRs = Utils.findRequiredViewAsType(source, R.id.carview_item_hospital, "field 'cvItemRs'", CardView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_rumah_sakit, "field 'ivIcon'", ImageView.class);
        target.tvNamaRsAtauDokter = Utils.findRequiredViewAsType(source, R.id.tv_nama_rumah_sakit, "field 'tvNamaRsAtauDokter'", TextView.class);
        target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat_rumah_sakit, "field 'tvAlamat'", TextView.class);
        target.tvJarak = Utils.findRequiredViewAsType(source, R.id.tv_jarak_rumah_sakit, "field 'tvJarak'", TextView.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.btn_favorite_rumah_sakit, "field 'ivFavorite'", ImageView.class);
        target.avLoadingIndicatorViewl = Utils.findRequiredViewAsType(source, R.id.avi_load_image_faskes, "field 'avLoadingIndicatorViewl'", AVLoadingIndicatorView.class);
        target.tvGagalMemuatGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMemuatGambar'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        ListFaskesFavoriteAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of doing nothing, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every view field drops the holder's references to the row's views once the
        // binding is released.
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
