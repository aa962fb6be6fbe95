/*
 * Connects each @BindView field of the activity to its view in the layout and later clears those
 * fields. The one-argument constructor searches the window's decor view, so it only works after
 * the layout has been set; the two-argument one searches any given root. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with an exception naming the field when the ID is
 * absent or the view has a different type. unbind nulls the same fields and can run only once.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewDokterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; the check there relies on this to detect a second call.
   */
  private ReviewDokterActivity target;

  @UiThread
  public ReviewDokterActivity_ViewBinding(ReviewDokterActivity target) {
    // The decor view is the root of the whole window, so the search covers the layout that
    // onCreate set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewDokterActivity_ViewBinding(ReviewDokterActivity target, View source) {
    this.target = target;

    // The quoted text only labels the field in the failure message; the class argument is the type
    // the found view is cast to.
    target.aviLoadImagePhotoProfile = Utils.findRequiredViewAsType(source, R.id.avi_load_image_photo_profile, "field 'aviLoadImagePhotoProfile'", AVLoadingIndicatorView.class);
    target.tvGagalMenampilkanGambar = Utils.findRequiredViewAsType(source, R.id.tv_gagal_menampilkan_gambar, "field 'tvGagalMenampilkanGambar'", TextView.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tvTotalNumberRating = Utils.findRequiredViewAsType(source, R.id.tv_total_number_rating, "field 'tvTotalNumberRating'", TextView.class);
    target.totalStarRating = Utils.findRequiredViewAsType(source, R.id.total_star_rating, "field 'totalStarRating'", MaterialRatingBar.class);
    target.tvTotalPemberiBintang = Utils.findRequiredViewAsType(source, R.id.tv_total_pemberi_bintang, "field 'tvTotalPemberiBintang'", TextView.class);
    target.llPercentage5 = Utils.findRequiredViewAsType(source, R.id.ll_percentage_5, "field 'llPercentage5'", LinearLayout.class);
    target.constrainLayout5 = Utils.findRequiredViewAsType(source, R.id.constrain_layout_5, "field 'constrainLayout5'", ConstraintLayout.class);
    target.llPercentage4 = Utils.findRequiredViewAsType(source, R.id.ll_percentage_4, "field 'llPercentage4'", LinearLayout.class);
    target.constrainLayout4 = Utils.findRequiredViewAsType(source, R.id.constrain_layout_4, "field 'constrainLayout4'", ConstraintLayout.class);
    target.llPercentage3 = Utils.findRequiredViewAsType(source, R.id.ll_percentage_3, "field 'llPercentage3'", LinearLayout.class);
    target.constrainLayout3 = Utils.findRequiredViewAsType(source, R.id.constrain_layout_3, "field 'constrainLayout3'", ConstraintLayout.class);
    target.llPercentage2 = Utils.findRequiredViewAsType(source, R.id.ll_percentage_2, "field 'llPercentage2'", LinearLayout.class);
    target.constrainLayout2 = Utils.findRequiredViewAsType(source, R.id.constrain_layout_2, "field 'constrainLayout2'", ConstraintLayout.class);
    target.llPercentage1 = Utils.findRequiredViewAsType(source, R.id.ll_percentage_1, "field 'llPercentage1'", LinearLayout.class);
    target.constrainLayout1 = Utils.findRequiredViewAsType(source, R.id.constrain_layout_1, "field 'constrainLayout1'", ConstraintLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvTidakAdaData = Utils.findRequiredViewAsType(source, R.id.tv_tidak_ada_data, "field 'tvTidakAdaData'", TextView.class);
    target.recyclerviewReview = Utils.findRequiredViewAsType(source, R.id.recyclerview_review, "field 'recyclerviewReview'", RecyclerView.class);
    target.fabAddReview = Utils.findRequiredViewAsType(source, R.id.fab_add_review, "field 'fabAddReview'", FloatingActionButton.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDokterActivity target = this.target;
    // Clearing the target before the fields means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the views, so the activity no longer holds its
    // old layout; using a field afterwards gives a NullPointerException.
    target.aviLoadImagePhotoProfile = null;
    target.tvGagalMenampilkanGambar = null;
    target.ivProfileImage = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tvTotalNumberRating = null;
    target.totalStarRating = null;
    target.tvTotalPemberiBintang = null;
    target.llPercentage5 = null;
    target.constrainLayout5 = null;
    target.llPercentage4 = null;
    target.constrainLayout4 = null;
    target.llPercentage3 = null;
    target.constrainLayout3 = null;
    target.llPercentage2 = null;
    target.constrainLayout2 = null;
    target.llPercentage1 = null;
    target.constrainLayout1 = null;
    target.progressbar = null;
    target.tvTidakAdaData = null;
    target.recyclerviewReview = null;
    target.fabAddReview = null;
    target.scroll = null;
    target.coordinator = null;
  }
}
