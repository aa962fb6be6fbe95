/*
 * Binds the six view fields of one review-row holder from the row's root view and clears them
 * again on unbind. A lookup fails with an exception naming the field when an ID is missing from
 * the row layout or points to a view of another type. unbind can run once; a second call throws
 * IllegalStateException because target is nulled first.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewDokterAdapter$Holder_ViewBinding implements Unbinder {
  private ReviewDokterAdapter.Holder target;

  @UiThread
  public ReviewDokterAdapter$Holder_ViewBinding(ReviewDokterAdapter.Holder target, View source) {
    this.target = target;

    // Each ID is looked up inside the given row view, not the whole screen, so every row gets its
    // own views.
    target.ivPhotoPasien = Utils.findRequiredViewAsType(source, R.id.iv_photo_pasien, "field 'ivPhotoPasien'", CircleImageView.class);
    target.tvNamaPasien = Utils.findRequiredViewAsType(source, R.id.tv_nama_pasien, "field 'tvNamaPasien'", TextView.class);
    target.totalStarRating = Utils.findRequiredViewAsType(source, R.id.total_star_rating, "field 'totalStarRating'", MaterialRatingBar.class);
    target.tvDescReview = Utils.findRequiredViewAsType(source, R.id.tv_desc_review, "field 'tvDescReview'", TextView.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_load_image_faskes, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvGagalTampilImage = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalTampilImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDokterAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoPasien = null;
    target.tvNamaPasien = null;
    target.totalStarRating = null;
    target.tvDescReview = null;
    target.avLoadingIndicatorView = null;
    target.tvGagalTampilImage = null;
  }
}
