/*
 * Shows facility reviews in a RecyclerView, one item_review_faskes row per review. addAll appends
 * reviews one at a time and sends an insertion notice for each. clearData drops them all at once.
 * onBindViewHolder passes the review at a position to Holder.bindView, which fills in the name,
 * text, stars and date, and shows an admin reply in a WebView when there is one.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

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
import com.braronia.braronia.data.network.base.model.ReviewFaskesAPI;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewFaskesAdapter extends RecyclerView.Adapter<ReviewFaskesAdapter.Holder> {

    /**
     * Backing list in insertion order; a RecyclerView position is an index into it.
     */
    private List<ReviewFaskesAPI> listFaskesReview = new ArrayList<>();
    private boolean loading = true;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_faskes, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bindView(listFaskesReview.get(position));
    }

    private void add(ReviewFaskesAPI reviewFaskesAPI) {
        listFaskesReview.add(reviewFaskesAPI);
        // The new item sits at the last index, so only that position is notified; e.g. the fourth
        // add notifies position 3.
        notifyItemInserted(listFaskesReview.size() - 1);
    }

    /**
     * An empty list adds nothing and sends no notifications.
     */
    public void addAll(List<ReviewFaskesAPI> reviewFaskesAPIS) {
        for (ReviewFaskesAPI reviewFaskesAPI : reviewFaskesAPIS) {
            add(reviewFaskesAPI);
        }
    }

    public void clearData() {
        listFaskesReview.clear();
        // A full data-set change is sent because every earlier position disappears at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listFaskesReview == null ? 0 : listFaskesReview.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo_pasien)
        CircleImageView ivPhotoPasien;
        @BindView(R.id.tv_nama_pasien)
        TextView tvNamaPasien;

        @BindView(R.id.total_star_rating)
        MaterialRatingBar totalStarRating;

        @BindView(R.id.tv_desc_review)
        TextView tvDescReview;

        @BindView(R.id.tv_tgl_rating)
        TextView tvTglRating;

        @BindView(R.id.avi_load_image_faskes)
        AVLoadingIndicatorView avLoadingIndicatorView;

        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalTampilImage;

        @BindView(R.id.webView)
        WebView webView;

        @BindView(R.id.rl_balasan)
        RelativeLayout rlBalasan;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view; bindView depends on them being set
            // here.
            ButterKnife.bind(this, itemView);
        }

        public void bindView(ReviewFaskesAPI reviewFaskesAPI) {
            // The loading indicator is hidden and the avatar is set to the fixed patient drawable
            // for every review.
            avLoadingIndicatorView.setVisibility(View.GONE);
            GlideCustomLoading.setSingleImage(itemView.getContext(), ivPhotoPasien, R.drawable.patient);
            tvNamaPasien.setText(reviewFaskesAPI.getNamaUser());
            tvDescReview.setText(reviewFaskesAPI.getReview());
            int bintang = reviewFaskesAPI.getBintang();
            // The whole star count is turned into the float the rating bar takes by way of its
            // string form; e.g. 4 becomes 4.0.
            totalStarRating.setRating(Float.parseFloat(String.valueOf(reviewFaskesAPI.getBintang())));
            // If the date cannot be converted to dd/MM/yyyy, the exception is printed and the date
            // text is not set during this bind.
            try {
                tvTglRating.setText(DateTimeUtil.getStringFromISODateString(reviewFaskesAPI.getTanggal(), "dd/MM/yyyy"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The reply block shows only for a non-null, non-empty reply. The else branch hides
            // it, which matters because a recycled row may still be showing an earlier review's
            // reply.
            if (reviewFaskesAPI.getBalasan() != null && !reviewFaskesAPI.getBalasan().isEmpty()) {
                rlBalasan.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setBackgroundColor(Color.parseColor("#F0F0F0"));
                // The reply is placed under a bold Admin heading and loaded as HTML, with null
                // passed as the encoding.
                webView.loadData("<b>Admin</b><br>" + reviewFaskesAPI.getBalasan(), "text/html", null);
            } else {
                rlBalasan.setVisibility(View.GONE);
            }
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
