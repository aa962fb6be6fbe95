package com.braronia.braronia.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds ProfileActivity's annotated views and routes the five button clicks to onButtonClicked.
 * The view... fields keep the clicked views so that unbind can remove their listeners.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View view2131361922;

  private View view2131361946;

  private View view2131361931;

  private View view2131361934;

  private View view2131361936;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Binds against the window's decor view, so every id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // layout changes must keep these ids and classes.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.cvLogin = Utils.findRequiredViewAsType(source, R.id.cv_login, "field 'cvLogin'", CardView.class);
    target.linearProfile = Utils.findRequiredViewAsType(source, R.id.linear_profile, "field 'linearProfile'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // The view is kept in view2131361922 so that unbind can clear its click listener.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onButtonClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131361922 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    target.ivPhotoProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivPhotoProfile'", ImageView.class);
    target.cvTelepon = Utils.findRequiredViewAsType(source, R.id.cv_telepon, "field 'cvTelepon'", CardView.class);
    target.cvEmail = Utils.findRequiredViewAsType(source, R.id.cv_email, "field 'cvEmail'", CardView.class);
    target.tvGagalLoadImage = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalLoadImage'", TextView.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_load_image_photo_profile, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.cardviewFavoriteFaskes = Utils.findRequiredViewAsType(source, R.id.cv_favorite_faskes, "field 'cardviewFavoriteFaskes'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_pasien, "field 'btnDetailPasien' and method 'onButtonClicked'");
    target.btnDetailPasien = Utils.castView(view, R.id.btn_pasien, "field 'btnDetailPasien'", Button.class);
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    target.llPasienReservasi = Utils.findRequiredViewAsType(source, R.id.ll_pasien_reservasi, "field 'llPasienReservasi'", LinearLayout.class);
    target.tvReservasiSaya = Utils.findRequiredViewAsType(source, R.id.tv_reservasi_saya, "field 'tvReservasiSaya'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnDetail' and method 'onButtonClicked'");
    target.btnDetail = Utils.castView(view, R.id.btn_detail, "field 'btnDetail'", Button.class);
    view2131361931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dokter_favorite, "field 'btnDokterFavorite' and method 'onButtonClicked'");
    target.btnDokterFavorite = Utils.castView(view, R.id.btn_dokter_favorite, "field 'btnDokterFavorite'", Button.class);
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_faskes_favorite, "field 'btnFaskesFavorite' and method 'onButtonClicked'");
    target.btnFaskesFavorite = Utils.castView(view, R.id.btn_faskes_favorite, "field 'btnFaskesFavorite'", Button.class);
    view2131361936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeated call fails on the check above.
    this.target = null;

    target.toolbar = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.collapsingToolbar = null;
    target.cvLogin = null;
    target.linearProfile = null;
    target.scroll = null;
    target.btLogin = null;
    target.ivPhotoProfile = null;
    target.cvTelepon = null;
    target.cvEmail = null;
    target.tvGagalLoadImage = null;
    target.avLoadingIndicatorView = null;
    target.cardviewFavoriteFaskes = null;
    target.btnDetailPasien = null;
    target.llPasienReservasi = null;
    target.tvReservasiSaya = null;
    target.btnDetail = null;
    target.btnDokterFavorite = null;
    target.btnFaskesFavorite = null;
    target.coordinator = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131361936.setOnClickListener(null);
    view2131361936 = null;
  }
}
