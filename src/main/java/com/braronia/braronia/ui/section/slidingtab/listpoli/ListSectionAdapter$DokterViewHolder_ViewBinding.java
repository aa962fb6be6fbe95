/*
 * Looks up the five child views of one section grid item by resource id, stores them in the
 * matching fields of the holder, and clears those fields again on unbind. The constructor must run
 * on an already inflated item view, since each lookup is required and fails when its id is
 * missing. unbind may be called only once.
 */
package com.braronia.braronia.ui.section.slidingtab.listpoli;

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

public class ListSectionAdapter$DokterViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here is how an earlier unbind is detected.
   */
  private ListSectionAdapter.DokterViewHolder target;

  @UiThread
  public ListSectionAdapter$DokterViewHolder_ViewBinding(ListSectionAdapter.DokterViewHolder target,
      View source) {
    this.target = target;

    target.ivDokterSpesialisasi = Utils.findRequiredViewAsType(source, R.id.iv_dokter_spesialisasi, "field 'ivDokterSpesialisasi'", ImageView.class);
    target.tvDokterSpesialisasi = Utils.findRequiredViewAsType(source, R.id.tv_dokter_spesialisasi, "field 'tvDokterSpesialisasi'", TextView.class);
    target.linearDokterSpesialisasi = Utils.findRequiredViewAsType(source, R.id.linear_dokter_spesialisasi, "field 'linearDokterSpesialisasi'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.avi_load_image_photo_profile, "field 'progressbar'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListSectionAdapter.DokterViewHolder target = this.target;
    // Copying to a local and nulling the field before clearing the views makes a second unbind
    // throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so bind must not run on this holder again.
    target.ivDokterSpesialisasi = null;
    target.tvDokterSpesialisasi = null;
    target.linearDokterSpesialisasi = null;
    target.progressbar = null;
    target.tvGagalMenampilkanGambar = null;
  }
}
