/*
 * Feeds a list of doctor reviews to a RecyclerView, one row per review. setDataReview replaces the
 * whole list and redraws. onCreateViewHolder inflates a row that its Holder binds, and
 * onBindViewHolder hands the review at that position to Holder.bindView, which loads the photo and
 * fills in the name, text and stars.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.DokterReview;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewDokterAdapter extends RecyclerView.Adapter<ReviewDokterAdapter.Holder> {

    /**
     * Null until setDataReview first runs. getItemCount treats null as zero rows, so
     * onBindViewHolder is not called before data arrives.
     */
    private List<DokterReview> listDokterReview;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to the RecyclerView, which adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_faskes, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bindView(listDokterReview.get(position));
    }

    /**
     * Keeps the caller's list reference and redraws every row; later changes to that list only
     * show after another notify call.
     */
    public void setDataReview(List<DokterReview> listDokterReview) {
        this.listDokterReview = listDokterReview;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listDokterReview == null ? 0 : listDokterReview.size();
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
        @BindView(R.id.avi_load_image_faskes)
        AVLoadingIndicatorView avLoadingIndicatorView;
        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalTampilImage;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindView(DokterReview dokterReview) {

            // The photo URL is loaded with the row's indicator and failure text passed alongside
            // the image view; an empty URL, as stored for a user with no photo, goes through the
            // same call.
            GlideCustomLoading.setImageFromURL(itemView.getContext(), dokterReview.getPhotoUser(), avLoadingIndicatorView, ivPhotoPasien, tvGagalTampilImage);
            tvNamaPasien.setText(dokterReview.getUserName());
            tvDescReview.setText(dokterReview.getReview());
            // A star count of 4 becomes the text "4" and then 4.0f for the bar.
            totalStarRating.setRating(Float.parseFloat(String.valueOf(dokterReview.getTotalStarGiven())));


        }
    }

}
