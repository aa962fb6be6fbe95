/*
 * Shows a list of favorite doctors in a RecyclerView and forwards row taps to a listener set from
 * outside. The hosting screen feeds data through clear, addAll and remove, and each of these
 * notifies the RecyclerView of the change so rows animate instead of all redrawing. Each row binds
 * a doctor's name, specialty and photo, and it exposes three tap targets: the card, the favorite
 * icon and the photo. Each tap looks up the item by the holder's current adapter position, so the
 * listener gets the item that is in that row at tap time.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ListDokterFavoriteAdapter extends RecyclerView.Adapter<ListDokterFavoriteAdapter.DokterViewHolder> {
    /**
     * Written through setLoading but not read anywhere in this adapter.
     */
    private boolean loading = true;
    private List<DokterApi> listUserFavoriteDokter = new ArrayList<>();

    /**
     * Null until setOnItemClickListener is called, and the click handlers ignore taps while it is
     * null.
     */
    ListDokterFavoriteAdapter.OnItemClickListener onItemClickListener;

    public void clear() {
        listUserFavoriteDokter.clear();
        notifyDataSetChanged();
    }

    /**
     * The position must be valid for the list; the list throws if it is not, and RecyclerView is
     * then told to animate out only that row.
     */
    public void remove(int position) {
        listUserFavoriteDokter.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Each item is announced as inserted at the new last index, so with 10 rows, adding one
     * notifies position 10.
     */
    private void add(DokterApi dokterApi) {
        listUserFavoriteDokter.add(dokterApi);
        notifyItemInserted(listUserFavoriteDokter.size() - 1);
    }

    /**
     * Appends items in order and sends one insert notification per item rather than a single range
     * notification.
     */
    public void addAll(List<DokterApi> dokterApis) {
        for (DokterApi dokterApi : dokterApis) {
            add(dokterApi);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @NonNull
    @Override
    public DokterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dokter, viewGroup, false);
        return new DokterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DokterViewHolder dokterViewHolder, int position) {
        // Handlers are set again on every bind because RecyclerView reuses holders for different
        // positions.
        dokterViewHolder.bind(listUserFavoriteDokter.get(position));

        dokterViewHolder.cardViewItemDokter.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // correct after earlier rows are removed. NO_POSITION, for example while a removal is
            // pending, makes the tap do nothing.
            int currentPosition = dokterViewHolder.getAdapterPosition();
            if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(listUserFavoriteDokter.get(currentPosition));
            }
        });

        dokterViewHolder.ivFavDokter.setOnClickListener(v -> {
            int currentPosition = dokterViewHolder.getAdapterPosition();
            if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                // The position is passed along so the caller can later remove exactly this row.
                onItemClickListener.onFavoriteClicked(listUserFavoriteDokter.get(currentPosition), currentPosition);
            }
        });

        dokterViewHolder.ivDokter.setOnClickListener(v -> {
            int currentPosition = dokterViewHolder.getAdapterPosition();
            if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onPhotoDokterClicked(listUserFavoriteDokter.get(currentPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the list is null, although the field is initialised to an empty list and
        // never reassigned here.
        return listUserFavoriteDokter == null ? 0 : listUserFavoriteDokter.size();
    }

    public class DokterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_nama_dokter)
        TextView tvNamaDokter;
        @BindView(R.id.tv_spesialisasi)
        TextView tvSpesialis;
        @BindView(R.id.btn_favorite_dokter)
        ImageView ivFavDokter;
        @BindView(R.id.iv_icon_dokter)
        CircleImageView ivDokter;
        @BindView(R.id.carview_item_dokter)
        CardView cardViewItemDokter;
        @BindView(R.id.avi_load_image_dokter_jadwal_praktek)
        AVLoadingIndicatorView avLoadingIndicatorView;
        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalLoadGambar;

        public DokterViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        private void bind(DokterApi userFavoriteDokter) {
            tvNamaDokter.setText(userFavoriteDokter.getNamaDOkter());
            tvSpesialis.setText(userFavoriteDokter.getSpesialisName());

            // With no signed-in Firebase user, the favorite icon is hidden for this row.
            if(FirebaseAuth.getInstance().getUid() == null)
            {
                ivFavDokter.setVisibility(View.GONE);
            }

            // A null or empty photo URL shows the doctor placeholder drawable; any other value is
            // loaded from the URL, and the failure text view is passed for when loading fails.
            if(userFavoriteDokter.getPhotoUrl() == null)
            {
                GlideCustomLoading.setEmptyImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color, avLoadingIndicatorView);
            }
            else if(userFavoriteDokter.getPhotoUrl().equals(""))
            {
                GlideCustomLoading.setEmptyImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color, avLoadingIndicatorView);
            }
            else if(userFavoriteDokter.getPhotoUrl().equals(null))
            {
                GlideCustomLoading.setEmptyImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color, avLoadingIndicatorView);
            }
            else
            {
                GlideCustomLoading.setImageFromURL(itemView.getContext(), userFavoriteDokter.getPhotoUrl(), avLoadingIndicatorView, ivDokter, tvGagalLoadGambar);
            }

            // The filled favorite icon is set on every row, since every item in this list is a
            // favorite.
            GlideCustomLoading.setSingleImage(itemView.getContext(), ivFavDokter, R.drawable.ic_favorite);
        }
    }

    /**
     * Callbacks for the three tap targets of a row, each given the item at the row's current
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(DokterApi userFavoriteDokter);
        void onFavoriteClicked(DokterApi userFavoriteDokter, int position);
        void onPhotoDokterClicked(DokterApi userFavoriteDokter);
    }

    public void setOnItemClickListener(ListDokterFavoriteAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
