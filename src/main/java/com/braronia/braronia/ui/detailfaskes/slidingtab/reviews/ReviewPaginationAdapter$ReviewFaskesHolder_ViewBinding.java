/*
 * Fills the nine view fields of a ReviewFaskesHolder from its item view by resource id, and clears
 * them on unbind. Each lookup checks both presence and type. The item layout must therefore
 * contain every id with the matching view class, or the holder cannot be built. unbind may run
 * once; after that target is null and another call throws.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewPaginationAdapter$ReviewFaskesHolder_ViewBinding implements Unbinder {
  private ReviewPaginationAdapter.ReviewFaskesHolder target;

  @UiThread
  public ReviewPaginationAdapter$ReviewFaskesHolder_ViewBinding(
      ReviewPaginationAdapter.ReviewFaskesHolder target, View source) {
    this.target = target;

    target.ivPhotoPasien = Utils.findRequiredViewAsType(source, R.id.iv_photo_pasien, "field 'ivPhotoPasien'", CircleImageView.class);
    target.tvNamaPasien = Utils.findRequiredViewAsType(source, R.id.tv_nama_pasien, "field 'tvNamaPasien'", TextView.class);
    // The fragment's layout also uses total_star_rating. Here the search is limited to this item's
    // source view, so the two never resolve to each other.
    target.totalStarRating = Utils.findRequiredViewAsType(source, R.id.total_star_rating, "field 'totalStarRating'", MaterialRatingBar.class);
    target.tvDescReview = Utils.findRequiredViewAsType(source, R.id.tv_desc_review, "field 'tvDescReview'", TextView.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_load_image_faskes, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.tvGagalTampilImage = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalTampilImage'", TextView.class);
    target.tvTglRating = Utils.findRequiredViewAsType(source, R.id.tv_tgl_rating, "field 'tvTglRating'", TextView.class);
    // Bound like any other field. The adapter's bind later changes this view's settings and
    // content per row.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rlBalasan = Utils.findRequiredViewAsType(source, R.id.rl_balasan, "field 'rlBalasan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewPaginationAdapter.ReviewFaskesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    // Nulling releases the holder's references to the item's views.
    target.ivPhotoPasien = null;
    target.tvNamaPasien = null;
    target.totalStarRating = null;
    target.tvDescReview = null;
    target.avLoadingIndicatorView = null;
    target.tvGagalTampilImage = null;
    target.tvTglRating = null;
    target.webView = null;
    target.rlBalasan = null;
  }
}
