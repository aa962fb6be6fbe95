/*
 * A RecyclerView adapter shows Faskes rows with a name, an address, a distance string and a
 * favourite heart. The fragment fills it through three setters, and each setter redraws all rows.
 * setData passes two parallel lists, where the distance string at index n belongs to the Faskes at
 * index n. setDataFavoriteFaskes passes the user's favourites, which drive the heart icons. Row
 * taps and heart taps go to the OnClickListenerFasker given by setOnClickListenerFaskes. A heart
 * tap first looks up the item's favourite entry and passes its state along.
 */
package com.braronia.braronia.ui.listfaskes;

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
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ListFaskesAdapter extends RecyclerView.Adapter<ListFaskesAdapter.ViewHolder> {

    /**
     * Starts empty so that getItemCount returns 0 before setData runs.
     */
    List<Faskes> faskesList = new ArrayList<>();
    /**
     * Read by index in bind. It must hold at least as many entries as faskesList, and it is null
     * until setData runs.
     */
    List<String> distanceDurationFaskes;
    /**
     * Null before favourites arrive or after a failed load; the heart handling below treats null
     * as no favourites at all.
     */
    List<UserFavorit> favoritsList;
    OnClickListenerFasker onCLickListFaskes;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_faskes, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The click lambdas capture this item, so a recycled holder always reports the item it was
        // last bound to.
        Faskes faskes = faskesList.get(position);

        if (faskesList == null) {
            return;

        }

        holder.bind(faskesList.get(position));


        // Listeners are set on every bind and replace those left from the row's previous item.
        holder.cvItemRs.setOnClickListener(v -> {
            if (onCLickListFaskes != null) {
                onCLickListFaskes.onClick(faskes);
            }
        });


        // The data argument is 0 when no favourites list is loaded and 1 otherwise. The bookmark
        // argument comes from the matching entry, or is false if none matches. Example: with
        // favourites [{idFaskes "A", bookmark true}], tapping row "A" sends (faskes, heart, 1,
        // true) and tapping row "B" sends (faskes, heart, 1, false).
        holder.ivFavorite.setOnClickListener(v -> {

            if (onCLickListFaskes != null) {
                //jika data user kosong berarti dian belom pernah memfavoritkan
                if (favoritsList == null) {
                    onCLickListFaskes.onClickFavorite(faskes, holder.ivFavorite, 0, false);
                } else {
                    //jika tidak kosong data user berarti pernah memfavoritkan
                    for (int j = 0; j < favoritsList.size(); j++) {
                        //id dari favorit nueser yang ada di database sama dengan faskes id berarti faskes yamg d favoritkan
                        if (favoritsList.get(j).getIdFaskes().equals(faskes.getId())) {

                            onCLickListFaskes.onClickFavorite(faskes, holder.ivFavorite, 1, favoritsList.get(j).isBookmark());
                            // The first match wins; without this return the fallback call below
                            // would also fire.
                            return;


                        }

                    }

                    onCLickListFaskes.onClickFavorite(faskes, holder.ivFavorite, 1, false);


                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return faskesList == null ? 0 : faskesList.size();
    }

    /**
     * A non-static inner class, so bind can read the adapter's lists directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carview_item_hospital)
        CardView cvItemRs;
        @BindView(R.id.iv_icon_rumah_sakit)
        ImageView ivIcon;
        @BindView(R.id.tv_nama_rumah_sakit)
        TextView tvNamaRsAtauDokter;
        @BindView(R.id.tv_alamat_rumah_sakit)
        TextView tvAlamat;
        @BindView(R.id.tv_jarak_rumah_sakit)
        TextView tvJarak;
        @BindView(R.id.btn_favorite_rumah_sakit)
        ImageView ivFavorite;
        @BindView(R.id.avi_load_image_faskes)
        AVLoadingIndicatorView avLoadingIndicatorViewl;
        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalMemuatGambar;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below through ListFaskesAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Faskes faskes) {

            // indexOf returns the first element equal to this item, and that index picks the
            // distance string, so the two lists must share their order.
            int position = faskesList.indexOf(faskes);

            // With no signed-in Firebase user the heart is hidden.
            if (FirebaseAuth.getInstance().getUid() == null) {
                ivFavorite.setVisibility(View.GONE);
            }


            // A null or empty URL shows the hospital drawable. Otherwise the URL load is handed
            // the loading indicator and the failure text view as well.
            if (faskes.getUrlGambar() == null || faskes.getUrlGambar().equals("")) {

                GlideCustomLoading.setEmptyImage(itemView.getContext(),
                        ivIcon,
                        R.drawable.ic_hospital_black
                        , avLoadingIndicatorViewl);

            } else {
                GlideCustomLoading.
                        setImageFromURL(itemView.getContext(),
                                faskes.getUrlGambar(),
                                avLoadingIndicatorViewl,
                                ivIcon,
                                tvGagalMemuatGambar);
            }


            tvNamaRsAtauDokter.setText(faskes.getNama());
            tvAlamat.setText(faskes.getAlamat());
            for (int i = 0; i < distanceDurationFaskes.size(); i++) {


            }

            // Parallel lookup: for example, the item at index 2 shows
            // distanceDurationFaskes.get(2).
            tvJarak.setText(distanceDurationFaskes.get(position));
            int i = 0;

            // a missing favorites list ends up in the catch and shows the empty heart
            try {
                // Scans the favourites for this item's id. A bookmarked match shows the filled
                // heart and returns; any other outcome leaves the outline heart.
                while (i < favoritsList.size()) {
                    String idFaskes = favoritsList.get(i).getIdFaskes();
                    if (idFaskes.equals(faskes.getId())) {

                        if (favoritsList.get(i).isBookmark()) {
                            GlideCustomLoading.
                                    setSingleImage(itemView.getContext(), ivFavorite, R.drawable.ic_favorite);
                            return;

                        } else {
                            GlideCustomLoading.
                                    setSingleImage(itemView.getContext(), ivFavorite, R.drawable.ic_favorite_border);

                        }
                    } else {
                        GlideCustomLoading.
                                setSingleImage(itemView.getContext(), ivFavorite, R.drawable.ic_favorite_border);
                    }
                    i++;
                }
                // Reached when no bookmarked match was found, including when the list is empty.
                GlideCustomLoading.
                        setSingleImage(itemView.getContext(), ivFavorite, R.drawable.ic_favorite_border);
            } catch (Exception ex) {
                ex.printStackTrace();
                GlideCustomLoading.
                        setSingleImage(itemView.getContext(), ivFavorite, R.drawable.ic_favorite_border);

            }

        }


    }

    /**
     * Both lists are replaced together so the distance indexes stay aligned with the items; the
     * caller must pass them in matching order.
     */
    public void setData(List<String> distanceDurationFaskes, List<Faskes> faskesList) {
        this.distanceDurationFaskes = distanceDurationFaskes;
        this.faskesList = faskesList;
        notifyDataSetChanged();
    }

    /**
     * Passing null, as after a failed load, makes every heart an outline and makes heart taps send
     * data 0.
     */
    public void setDataFavoriteFaskes(List<UserFavorit> favoritsList) {
        this.favoritsList = favoritsList;
        notifyDataSetChanged();
    }

    public void setOnClickListenerFaskes(OnClickListenerFasker onClickListFaskes) {
        this.onCLickListFaskes = onClickListFaskes;
    }

    public interface OnClickListenerFasker {

        void onClick(Faskes faskes);

        /**
         * data is 0 or 1 and bookmark is the current state, both built in onBindViewHolder.
         */
        void onClickFavorite(Faskes faskes, ImageView imageView, int data, boolean bookmark);
    }




}
