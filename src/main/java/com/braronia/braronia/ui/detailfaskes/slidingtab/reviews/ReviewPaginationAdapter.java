/*
 * RecyclerView adapter that shows a list of ReviewFaskesAPI items followed by one footer row. Data
 * rows are inflated from item_review_faskes and filled by ReviewFaskesHolder.bind. The footer uses
 * the loading layout through ProgressViewHolder, whose bind hides its indicator. addAll,
 * refreshData and clear change listData and then notify RecyclerView, so the rows shown stay in
 * step with the list.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.ReviewFaskesAPI;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * View type for review rows, which are every position below listData.size().
   */
  private final int VIEW_TYPE_DATA = 0;
  /**
   * View type for the single trailing footer row.
   */
  private final int VIEW_TYPE_LOADER = 1;

  private List<UserFavoriteDokter> listUserFavoriteDokter;
  private boolean loading = true;
  /**
   * The backing list starts empty, so a new adapter shows only the footer (item count 1).
   */
  private List<ReviewFaskesAPI> listData = new ArrayList<>();

  public ReviewPaginationAdapter(){
  }

  private void add(ReviewFaskesAPI item) {
    listData.add(item);
    // Reports an insert at the new last data index, and the footer moves down one. With 2 items,
    // adding one inserts at 1 and the footer moves from 2 to 3.
    notifyItemInserted(listData.size() - 1);
  }

  public void addAll(List<ReviewFaskesAPI> items) {
    // Adds items one at a time, so each gets its own insert notification rather than a full
    // redraw.
    for (ReviewFaskesAPI result : items) {
      add(result);
    }
  }

  public void setDataFavoriteDokter(List<UserFavoriteDokter> dataFavorite) {
    this.listUserFavoriteDokter = dataFavorite;
    notifyDataSetChanged();
  }

  public void remove(DokterApi api) {
    int position = listData.indexOf(api);
    if (position > -1) {
      listData.remove(position);
      notifyItemRemoved(position);
    }
  }

  public void clear() {
    listData.clear();
    notifyDataSetChanged();
  }

  /**
   * The elements of newData are copied into listData, so later changes to newData's list do not
   * affect the adapter.
   */
  public void refreshData(List<ReviewFaskesAPI> newData) {
    listData.clear();
    listData.addAll(newData);
    notifyDataSetChanged();
  }

  public ReviewFaskesAPI getItem(int position) {
    return listData.get(position);
  }

  private boolean isPositionFooter(int position) {
    // The footer sits exactly one past the last data item. With 3 reviews, positions 0 to 2 are
    // data and 3 is the footer.
    return position == listData.size();
  }

  @Override
  public int getItemViewType(int position) {
    if (isPositionFooter(position)) {
      return VIEW_TYPE_LOADER;
    }
    return VIEW_TYPE_DATA;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Stays null only for a viewType other than the two constants, and getItemViewType returns
    // only those two.
    RecyclerView.ViewHolder viewHolder = null;

    if (viewType == VIEW_TYPE_DATA){
      View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_faskes, parent, false);
      viewHolder = new ReviewFaskesHolder(v1);
    } else if (viewType == VIEW_TYPE_LOADER){
      View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_progress, parent, false);
      viewHolder = new ProgressViewHolder(v2);
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    // Dispatches on holder class. Data holders never sit at the footer position, so position is
    // always a valid index into listData here.
    if (holder instanceof ReviewFaskesHolder) {
      ReviewFaskesAPI data = listData.get(position);
      ((ReviewFaskesHolder)holder).bind(data);
    } else if (holder instanceof ProgressViewHolder){
      ((ProgressViewHolder)holder).bind();
    }
  }

  @Override
  public int getItemCount() {
    // Always one more than the data size, for the footer. 0 reviews gives 1 and 5 gives 6.
    return listData == null ? 0 : listData.size()+1;
  }

  public void setLoading(boolean loadingWords) {
    this.loading = loadingWords;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
  }

  static class ProgressViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.avi)
    AVLoadingIndicatorView progressBar;

    public ProgressViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    private void bind() {
      // Hides the spinner each time the footer is bound. The footer row stays in the list, but its
      // indicator is not visible.
      progressBar.setVisibility(View.GONE);
    }
  }

  public class ReviewFaskesHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.iv_photo_pasien)
      CircleImageView ivPhotoPasien;

      @BindView(R.id.tv_nama_pasien)
      TextView tvNamaPasien;

      @BindView(R.id.tv_gagal_menampilkan_gambar)
      TextView tvGagalTampilImage;

      @BindView(R.id.total_star_rating)
      MaterialRatingBar totalStarRating;

      @BindView(R.id.tv_desc_review)
      TextView tvDescReview;

      @BindView(R.id.avi_load_image_faskes)
      AVLoadingIndicatorView avLoadingIndicatorView;

      @BindView(R.id.tv_tgl_rating)
      TextView tvTglRating;

      @BindView(R.id.webView)
      WebView webView;

      @BindView(R.id.rl_balasan)
      RelativeLayout rlBalasan;

    public ReviewFaskesHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void bind(ReviewFaskesAPI data) {
      // The image-loading indicator is hidden because the photo set below is a fixed drawable.
      avLoadingIndicatorView.setVisibility(View.GONE);

      // Every row shows the same patient drawable, whatever the review data.
      GlideCustomLoading.setSingleImage(itemView.getContext(), ivPhotoPasien, R.drawable.patient);

      tvNamaPasien.setText(data.getNamaUser());

      tvDescReview.setText(data.getReview());

      data.getBintang();
      // The star value is turned into text and parsed to a float, so 4 becomes "4" and then 4.0f.
      // Text that isn't a number makes parseFloat throw during bind.
      totalStarRating.setRating(Float.parseFloat(String.valueOf(data.getBintang())));

      // A date that can't be parsed is logged and skipped, which leaves tvTglRating unchanged for
      // this bind.
      try {
        tvTglRating.setText(DateTimeUtil.getStringFromISODateString(data.getTanggal(), "dd/MM/yyyy"));
      } catch (Exception e) {
        e.printStackTrace();
      }

      // Shows the reply section only for a non-null, non-empty balasan. It is hidden otherwise, so
      // a recycled row does not show an earlier row's reply.
      if (data.getBalasan() != null && !data.getBalasan().isEmpty()){
        rlBalasan.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        // Renders the reply as HTML under a bold "Admin" heading and a line break, with no
        // encoding argument given.
        webView.loadData("<b>"+"Admin"+"</b>"+"<br>"+data.getBalasan(), "text/html", null);
      } else {
        rlBalasan.setVisibility(View.GONE);
      }
    }
  }
}
