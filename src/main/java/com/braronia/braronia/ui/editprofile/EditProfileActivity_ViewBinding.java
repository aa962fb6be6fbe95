/*
 * Binds all thirteen view fields of EditProfileActivity to their views by id and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches any given root. Each lookup is required, so a missing id or a view of another type
 * fails when the binding is made rather than later at use.
 */
package com.braronia.braronia.ui.editprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Uses the whole window so ids anywhere in the activity's layout are found; the layout must
    // already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // The string names the field in the error message if the view is missing or of the wrong type.
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.etTelepon = Utils.findRequiredViewAsType(source, R.id.et_telepon, "field 'etTelepon'", EditText.class);
    target.etNamaLengkap = Utils.findRequiredViewAsType(source, R.id.et_nama_lengkap, "field 'etNamaLengkap'", TextInputEditText.class);
    target.tilNamaLengkap = Utils.findRequiredViewAsType(source, R.id.til_nama_lengkap, "field 'tilNamaLengkap'", TextInputLayout.class);
    target.tilTelepon = Utils.findRequiredViewAsType(source, R.id.til_telepon, "field 'tilTelepon'", TextInputLayout.class);
    target.llIconUser = Utils.findRequiredViewAsType(source, R.id.ll_user_icon, "field 'llIconUser'", LinearLayout.class);
    target.ivIconUser1 = Utils.findRequiredViewAsType(source, R.id.iv_user_1, "field 'ivIconUser1'", ImageView.class);
    target.ivIconUser2 = Utils.findRequiredViewAsType(source, R.id.iv_user_2, "field 'ivIconUser2'", ImageView.class);
    target.ivIconUser3 = Utils.findRequiredViewAsType(source, R.id.iv_user_3, "field 'ivIconUser3'", ImageView.class);
    target.ivIconUser4 = Utils.findRequiredViewAsType(source, R.id.iv_user_4, "field 'ivIconUser4'", ImageView.class);
    target.progressBarGambar = Utils.findRequiredViewAsType(source, R.id.progress_edit_foto_profile, "field 'progressBarGambar'", AVLoadingIndicatorView.class);
    target.tvGagalLoadGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_load_gambar, "field 'tvGagalLoadGambar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind fails here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above catch repeat calls; the field nulling below drops
    // the activity's view references.
    this.target = null;

    target.ivProfileImage = null;
    target.ivCamera = null;
    target.etTelepon = null;
    target.etNamaLengkap = null;
    target.tilNamaLengkap = null;
    target.tilTelepon = null;
    target.llIconUser = null;
    target.ivIconUser1 = null;
    target.ivIconUser2 = null;
    target.ivIconUser3 = null;
    target.ivIconUser4 = null;
    target.progressBarGambar = null;
    target.tvGagalLoadGambar = null;
  }
}
