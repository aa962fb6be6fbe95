/*
 * Connects a ReviewFaskesFragment's view fields to the views of its inflated layout, and routes
 * clicks on the create-review row to the fragment's onViewCLicked. The constructor looks up each
 * view by resource id inside source, casts it to the field's type and stores it on the target.
 * unbind reverses this by nulling the same fields and detaching the click listener. Run the
 * constructor once, then unbind at most once.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.braronia.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewFaskesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ReviewFaskesFragment target;

  /**
   * Keeps the clickable view so that unbind can remove the listener installed on it.
   */
  private View view2131362220;

  @UiThread
  public ReviewFaskesFragment_ViewBinding(final ReviewFaskesFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The string names the field in that error message.
    target.tvTotalNumberRating = Utils.findRequiredViewAsType(source, R.id.tv_total_number_rating, "field 'tvTotalNumberRating'", TextView.class);
    target.totalStarRating = Utils.findRequiredViewAsType(source, R.id.total_star_rating, "field 'totalStarRating'", MaterialRatingBar.class);
    target.totalPemberiBintang = Utils.findRequiredViewAsType(source, R.id.tv_total_pemberi_bintang, "field 'totalPemberiBintang'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_review, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_tidak_ada_data, "field 'tvNoData'", TextView.class);
    // The view is found untyped first because it serves two bindings, the fabAddReview field and
    // the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.ll_create_review, "field 'fabAddReview' and method 'onViewCLicked'");
    target.fabAddReview = Utils.castView(view, R.id.ll_create_review, "field 'fabAddReview'", LinearLayout.class);
    view2131362220 = view;
    // The debouncing listener drops a further click that arrives before the main thread has run
    // its next posted task, so a quick double tap calls onViewCLicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which is the create-review row.
        target.onViewCLicked(p0);
      }
    });
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_list_review, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progress_5, "field 'progressBar5'", ProgressBar.class);
    target.rlProgressbar5 = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_5, "field 'rlProgressbar5'", RelativeLayout.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progress_4, "field 'progressBar4'", ProgressBar.class);
    target.rlProgressbar4 = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_4, "field 'rlProgressbar4'", RelativeLayout.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progress_3, "field 'progressBar3'", ProgressBar.class);
    target.rlProgressbar3 = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_3, "field 'rlProgressbar3'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_2, "field 'progressBar2'", ProgressBar.class);
    target.rlProgressbar2 = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_2, "field 'rlProgressbar2'", RelativeLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_1, "field 'progressBar1'", ProgressBar.class);
    target.rlProgressbar1 = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_1, "field 'rlProgressbar1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_review, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewFaskesFragment target = this.target;
    // A second call finds target already null and fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout that has been
    // torn down.
    target.tvTotalNumberRating = null;
    target.totalStarRating = null;
    target.totalPemberiBintang = null;
    target.recyclerView = null;
    target.tvNoData = null;
    target.fabAddReview = null;
    target.shimmerFrameLayout = null;
    target.progressBar5 = null;
    target.rlProgressbar5 = null;
    target.progressBar4 = null;
    target.rlProgressbar4 = null;
    target.progressBar3 = null;
    target.rlProgressbar3 = null;
    target.progressBar2 = null;
    target.rlProgressbar2 = null;
    target.progressBar1 = null;
    target.rlProgressbar1 = null;
    target.refreshLayout = null;
    target.nestedScrollView = null;

    // The anonymous listener captures target, so it is removed here as well as being released
    // through the field.
    view2131362220.setOnClickListener(null);
    view2131362220 = null;
  }
}
