/*
 * Shows Faskes entries in a RecyclerView, one row each with name, address, distance text, image
 * and a favorite icon. Data comes through two setters. setData supplies facility and distance
 * lists that bind reads by the same index. setDataFavoriteFaskes supplies favorites that decide
 * the heart icon and the values reported on a favorite click. Both setters refresh the whole list.
 * Row clicks and favorite-icon clicks go to the listener set by setOnClickListenerFaskes; with no
 * listener set, clicks do nothing.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import android.content.Context;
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
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ListFaskesFavoriteAdapter extends RecyclerView.Adapter<ListFaskesFavoriteAdapter.ViewHolder> {
    /**
     * Distance strings matched to faskesList by index. bind reads the entry at the faskes' index,
     * so this list must be at least as long as faskesList.
     */
    List<String> distanceDurationFaskes;
    List<Faskes> faskesList;
    OnClickListenerFasker onCLickListFaskes;
    /**
     * User favorites. This stays null until setDataFavoriteFaskes, and null changes the type code
     * a favorite click reports.
     */
    List<UserFavorit> favoritsList;

    public interface OnClickListenerFasker {
        void onClick(Faskes faskes);

        /**
         * i is 0 when no favorites list has been supplied and 1 otherwise. ongoing is the bookmark
         * flag of the first matching favorite, or false when none matches.
         */
        void onClickFavorite(Faskes faskes, ImageView imageView, int i, boolean ongoing);
    }

    /**
     * Starts with an empty faskes list so getItemCount returns 0 before setData. The distance and
     * favorites lists stay null until their setters run.
     */
    public ListFaskesFavoriteAdapter() {
        this.faskesList = new ArrayList();
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faskes, parent, false));
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        final Faskes faskes = this.faskesList.get(position);
        if (this.faskesList == null) {
            return;
        }
        holder.bind(this.faskesList.get(position));
        // Both handlers capture this row's faskes at bind time and check the listener on each
        // click, so a listener set after binding still receives clicks.
        holder.cvItemRs.setOnClickListener(v -> {
            if (ListFaskesFavoriteAdapter.this.onCLickListFaskes != null) {
                ListFaskesFavoriteAdapter.this.onCLickListFaskes.onClick(faskes);
            }
        });
        holder.ivFavorite.setOnClickListener(v -> {
            if (ListFaskesFavoriteAdapter.this.onCLickListFaskes != null) {
                if (ListFaskesFavoriteAdapter.this.favoritsList == null) {
                    ListFaskesFavoriteAdapter.this.onCLickListFaskes.onClickFavorite(faskes, holder.ivFavorite, 0, false);
                    return;
                }
                int i = 0;
                // Only the first favorite with the same id counts. For example, favorites [X
                // bookmark false, X bookmark true] report false for X.
                while (i < ListFaskesFavoriteAdapter.this.favoritsList.size()) {
                    if (ListFaskesFavoriteAdapter.this.favoritsList.get(i).getIdFaskes().equals(faskes.getId())) {
                        ListFaskesFavoriteAdapter.this.onCLickListFaskes.onClickFavorite(faskes, holder.ivFavorite, 1, ListFaskesFavoriteAdapter.this.favoritsList.get(i).isBookmark());
                        return;
                    }
                    i++;
                }
                // No favorite matches this faskes, so it is reported with type 1 and as not
                // bookmarked.
                ListFaskesFavoriteAdapter.this.onCLickListFaskes.onClickFavorite(faskes, holder.ivFavorite, 1, false);
            }
        });
    }

    public int getItemCount() {
        return this.faskesList == null ? 0 : this.faskesList.size();
    }

    /**
     * Replaces both lists together. bind reads them by the same index, so they must be passed
     * aligned.
     */
    public void setData(List<String> distance, List<Faskes> faskesList) {
        this.distanceDurationFaskes = distance;
        this.faskesList = faskesList;
        notifyDataSetChanged();
    }

    public void setDataFavoriteFaskes(List<UserFavorit> favoritsList) {
        this.favoritsList = favoritsList;
        notifyDataSetChanged();
    }

    public void setOnClickListenerFaskes(OnClickListenerFasker onClickListenerFaskes) {
        this.onCLickListFaskes = onClickListenerFaskes;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carview_item_hospital)
        CardView cvItemRs;
        @BindView(R.id.avi_load_image_faskes)
        AVLoadingIndicatorView avLoadingIndicatorViewl;
        @BindView(R.id.btn_favorite_rumah_sakit)
        ImageView ivFavorite;
        @BindView(R.id.iv_icon_rumah_sakit)
        ImageView ivIcon;
        @BindView(R.id.tv_alamat_rumah_sakit)
        TextView tvAlamat;
        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalMemuatGambar;
        @BindView(R.id.tv_jarak_rumah_sakit)
        TextView tvJarak;
        @BindView(R.id.tv_nama_rumah_sakit)
        TextView tvNamaRsAtauDokter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Faskes faskes) {
            // The index comes from an equals search in faskesList, not from the adapter position.
            // It selects the distance text below.
            int position = ListFaskesFavoriteAdapter.this.faskesList.indexOf(faskes);
            Context context = this.itemView.getContext();
            // With no signed-in Firebase user, the favorite icon is hidden.
            if (FirebaseAuth.getInstance().getUid() == null) {
                this.ivFavorite.setVisibility(View.GONE);
            }
            // A null or empty URL shows a fixed local drawable instead of loading an image from
            // the network.
            if (faskes.getUrlGambar() == null || faskes.getUrlGambar().equals("")) {
                GlideCustomLoading.setEmptyImage(this.itemView.getContext(), this.ivIcon, R.drawable.ic_hospital_black, this.avLoadingIndicatorViewl);
            } else {
                GlideCustomLoading.setImageFromURL(this.itemView.getContext(), faskes.getUrlGambar(), this.avLoadingIndicatorViewl, this.ivIcon, this.tvGagalMemuatGambar);
            }
            this.tvNamaRsAtauDokter.setText(faskes.getNama());
            this.tvAlamat.setText(faskes.getAlamat());
            for (int c = 0; c < ListFaskesFavoriteAdapter.this.distanceDurationFaskes.size(); c++) {
            }
            this.tvJarak.setText(ListFaskesFavoriteAdapter.this.distanceDurationFaskes.get(position));
            // If favoritsList is still null, the size call throws and the catch only logs it, so
            // the icon keeps its previous image.
            try {
                int i = 0;
                // A favorite that does not match, or matches without a bookmark, sets the outline
                // icon and the scan continues. The first bookmarked match sets the filled icon and
                // stops. So the filled icon wins if any matching favorite is bookmarked, and an
                // empty list leaves the icon unchanged.
                while (i < ListFaskesFavoriteAdapter.this.favoritsList.size()) {
                    if (ListFaskesFavoriteAdapter.this.favoritsList.get(i).getIdFaskes().equals(faskes.getId())) {
                        if (ListFaskesFavoriteAdapter.this.favoritsList.get(i).isBookmark()) {
                            GlideCustomLoading.setSingleImage(this.itemView.getContext(), this.ivFavorite, R.drawable.ic_favorite);
                            return;
                        }
                        GlideCustomLoading.setSingleImage(this.itemView.getContext(), this.ivFavorite, R.drawable.ic_favorite_border);
                    } else {
                        GlideCustomLoading.setSingleImage(this.itemView.getContext(), this.ivFavorite, R.drawable.ic_favorite_border);
                    }
                    i++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
