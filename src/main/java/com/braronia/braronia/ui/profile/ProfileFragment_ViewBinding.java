/*
 * Connects ProfileFragment's annotated fields to the views with matching ids in the inflated
 * layout, and attaches click listeners that forward to onButtonClicked. The constructor does all
 * the lookups at once, so it is handed the fragment's root view. The object it builds is the
 * Unbinder the fragment keeps, and unbind undoes both the field assignments and the listeners.
 */
package com.braronia.braronia.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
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

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call finds it null and throws.
   */
  private ProfileFragment target;

  /**
   * These fields hold each clickable view so that unbind can remove its listener, including the
   * three buttons that have no field of their own in the fragment.
   */
  private View view2131361922;

  private View view2131361931;

  private View view2131361946;

  private View view2131361934;

  private View view2131361936;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // quoted description names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.cvLogin = Utils.findRequiredViewAsType(source, R.id.cv_login, "field 'cvLogin'", CardView.class);
    target.linearProfile = Utils.findRequiredViewAsType(source, R.id.linear_profile, "field 'linearProfile'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // The login button is looked up once and then used twice: it is cast into btLogin and it also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onButtonClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131361922 = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap runs onButtonClicked only once.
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
    // btn_detail, btn_dokter_favorite and btn_faskes_favorite are bound only for clicks and are
    // never assigned to fragment fields.
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onButtonClicked'");
    view2131361931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dokter_favorite, "method 'onButtonClicked'");
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_faskes_favorite, "method 'onButtonClicked'");
    view2131361936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Unbinding is one-shot: the target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are reset to null so that it holds no views after its layout is
    // destroyed.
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

    // Removing each listener drops the view's reference to the fragment before the stored view is
    // cleared.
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
