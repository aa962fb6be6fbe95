/*
 * Feeds a paged list of doctors into a RecyclerView and appends one footer row after the data. The
 * host fills the list through addAll, refreshData or clear, and supplies the user's saved
 * favourites separately through setDataFavoriteDokter. Binding reads each DokterApi for its name,
 * specialty, photo and favourite icon. Taps on a row, its photo or its favourite button go to a
 * single OnItemClickListener. A favourite tap first looks the doctor up in the saved favourites,
 * so the listener learns whether a record exists and what its bookmark state is.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DokterPoliPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_DATA = 0;
    private final int VIEW_TYPE_LOADER = 1;
    /**
     * Package-visible and possibly null; every click handler checks it before calling, so taps
     * made before a listener is registered are ignored.
     */
    OnItemClickListener onItemClickListener;
    private boolean loading = true;
    /**
     * Created empty in the constructor and never replaced, so positions 0 to size-1 are data rows
     * and position size is the footer.
     */
    private List<DokterApi> listDokterApi;
    /**
     * Stays null until setDataFavoriteDokter is called; the favourite click handler treats null
     * differently from an empty list.
     */
    private List<UserFavoriteDokter> listUserFavoriteDokter;

    public DokterPoliPaginationAdapter() {
        listDokterApi = new ArrayList<>();
    }

    private void add(DokterApi dokterApi) {
        listDokterApi.add(dokterApi);
        notifyItemInserted(listDokterApi.size());
    }

    public void addAll(List<DokterApi> listDokter) {
        for (DokterApi dokterApi : listDokter) {
            add(dokterApi);
        }
    }

    public void setDataFavoriteDokter(List<UserFavoriteDokter> listDokter) {
        this.listUserFavoriteDokter = listDokter;
        notifyDataSetChanged();
    }

    public void remove(DokterApi dokterApi) {
        // indexOf matches by equals and finds only the first occurrence; a doctor not in the list
        // leaves the list and the view unchanged.
        int position = listDokterApi.indexOf(dokterApi);
        if (position > -1) {
            listDokterApi.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        listDokterApi.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps the whole content and issues a single full refresh, whereas addAll notifies once per
     * inserted item.
     */
    public void refreshData(List<DokterApi> listDokter) {
        listDokterApi.clear();
        listDokterApi.addAll(listDokter);
        notifyDataSetChanged();
    }

    public DokterApi getItem(int position) {
        return listDokterApi.get(position);

    }

    /**
     * With 3 doctors, positions 0 to 2 are rows and position 3 is the footer; with an empty list,
     * position 0 is the footer.
     */
    private boolean isPositionFooter(int position) {
        return position == listDokterApi.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return VIEW_TYPE_LOADER;
        }
        return VIEW_TYPE_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_DATA:
                View viewItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_dokter_nocard, parent, false);
                return new DokterViewHolder(viewItem);
            case VIEW_TYPE_LOADER:
                View viewLoader = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_progress, parent, false);
                return new ProgressViewHolder(viewLoader);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Dispatch is by holder class, which matches what onCreateViewHolder built for this
        // position's view type.
        if (holder instanceof DokterViewHolder) {
            // Captured once per bind. The listeners below are set again on every bind, so a
            // recycled holder always reports the doctor it currently shows.
            final DokterApi dokterApi = listDokterApi.get(position);
            ((DokterViewHolder) holder).bind(dokterApi);
            ((DokterViewHolder) holder).cardViewItemDokter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(dokterApi);
                    }
                }
            });
            ((DokterViewHolder) holder).ivFavDokter.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    if (listUserFavoriteDokter == null) {
                        onItemClickListener.onFavoriteClicked(dokterApi, ((DokterViewHolder) holder).ivFavDokter, 0, false);
                    } else {
                        for (int i = 0; i < listUserFavoriteDokter.size(); i++) {
                            if (listUserFavoriteDokter.get(i).getIdDokter().equals(dokterApi.getDokterID())) {
                                onItemClickListener.onFavoriteClicked(dokterApi, ((DokterViewHolder) holder).ivFavDokter, 1, listUserFavoriteDokter.get(i).isStatusBookmark());
                                // Returning on the first match keeps the fallback call below from
                                // being made as well.
                                return;
                            }
                        }
                        onItemClickListener.onFavoriteClicked(dokterApi, ((DokterViewHolder) holder).ivFavDokter, 1,false);
                    }
                }
            });
            ((DokterViewHolder) holder).ivDokter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onPhotoClicked(dokterApi);
                    }
                }
            });
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).bind();
        }
    }

    // One extra row for the loading footer
    @Override
    public int getItemCount() {
        return listDokterApi == null ? 0 : listDokterApi.size() + 1;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(DokterApi dokterApi);

        void onPhotoClicked(DokterApi dokterApi);

        void onFavoriteClicked(DokterApi dokterApi, ImageView ivFavorite, int jumlahPerubahan, boolean statusBookmarkFirestore);
    }

    /**
     * Holder for the footer row; its indicator is bound by resource id when the holder is
     * constructed.
     */
    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avi)
        com.wang.avi.AVLoadingIndicatorView progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind() {
            // Runs on every bind of the footer, so the footer row keeps its place at the end of
            // the list but never shows the spinner.
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for one doctor row; all seven views are bound in the constructor and filled by bind.
     */
    public class DokterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon_dokter)
        CircleImageView ivDokter;
        @BindView(R.id.tv_nama_dokter)
        TextView tvNamaDokter;
        @BindView(R.id.tv_spesialisasi)
        TextView tvSpesialis;
        @BindView(R.id.btn_favorite_dokter)
        ImageView ivFavDokter;
        @BindView(R.id.carview_item_dokter)
        LinearLayout cardViewItemDokter;
        @BindView(R.id.avi_load_image_dokter_jadwal_praktek)
        com.wang.avi.AVLoadingIndicatorView avLoadingIndicatorView;
        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalLoadGambar;

        public DokterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are reused for other doctors, so each view's visibility and image is set here on
         * every call rather than left over from the previous item.
         */
        private void bind(DokterApi dokterApi) {
            tvNamaDokter.setText(dokterApi.getNamaDOkter());
            tvSpesialis.setText(dokterApi.getSpesialisName());

            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

            // getUid is null when no user is signed in to Firebase, so signed-out users do not see
            // the favourite button, and it is made visible again otherwise.
            if (firebaseAuth.getUid() == null) {
                ivFavDokter.setVisibility(View.GONE);
            } else {
                ivFavDokter.setVisibility(View.VISIBLE);
            }
            // A null or empty photo URL shows the bundled doctor drawable and hides the loader and
            // failure text, which an earlier item in this recycled holder may have left visible.
            if (dokterApi.getPhotoUrl() == null) {
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color);
                avLoadingIndicatorView.setVisibility(View.GONE);
                tvGagalLoadGambar.setVisibility(View.GONE);

            }
            else if (dokterApi.getPhotoUrl().equals("")){
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color);
                avLoadingIndicatorView.setVisibility(View.GONE);
                tvGagalLoadGambar.setVisibility(View.GONE);
            }
            else if(dokterApi.getPhotoUrl().equals(null)){
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivDokter, R.drawable.ic_doctor_color);
                avLoadingIndicatorView.setVisibility(View.GONE);
                tvGagalLoadGambar.setVisibility(View.GONE);
            }
            else {
                // Any other URL is loaded remotely, and the loader and failure-text views are
                // handed to the helper along with the target image.
                GlideCustomLoading.setImageFromURL(itemView.getContext(),
                        dokterApi.getPhotoUrl(),
                        avLoadingIndicatorView,
                        ivDokter,
                        tvGagalLoadGambar);
            }
            // The filled or outlined heart comes from the doctor's own isFavorite flag, not from
            // listUserFavoriteDokter, which is read only when the button is tapped. Any exception
            // while choosing the icon falls back to the outlined heart.
            try {
                if (dokterApi.isFavorite()) {
                    GlideCustomLoading.setSingleImage(itemView.getContext(), ivFavDokter, R.drawable.ic_favorite);
                } else {
                    GlideCustomLoading.setSingleImage(itemView.getContext(), ivFavDokter, R.drawable.ic_favorite_border);
                }
            } catch (Exception e) {
                e.printStackTrace();
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivFavDokter, R.drawable.ic_favorite_border);
            }

        }
    }


}
