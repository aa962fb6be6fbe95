/*
 * Binds one RecyclerView list that mixes FaskesWithDistance and Dokter items. getItemViewType
 * picks FASKES for a FaskesWithDistance and DOKTER for anything else. onCreateViewHolder inflates
 * the matching row layout, and onBindViewHolder casts the item and fills that holder. Both holders
 * report taps through the shared OnClickFaskesListener, passing the type constant and the bound
 * item. setData swaps in a new list and redraws every row.
 */
package com.braronia.braronia.ui.listfaskes;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PairFaskesDokterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each item must be a FaskesWithDistance or a Dokter. Any other type is typed DOKTER and fails
     * the cast to Dokter before bind runs. Must be non-null, because getItemCount reads its size.
     */
    private List<Object> listFaskesDanDokter;

    /**
     * May be null. Each click reads this field when it happens, so a listener set after binding
     * still receives taps on rows already shown.
     */
    OnClickFaskesListener onClickFaskesListener;

    /**
     * These constants serve both as view types and as the first argument passed to onClickFaskes.
     */
    public static final int DOKTER = 0;
    public static final int FASKES = 1;

    public PairFaskesDokterAdapter(List<Object> listFaskesDanDokter) {
      this.listFaskesDanDokter = listFaskesDanDokter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FASKES) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faskes, parent, false);
            return new FaksesViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dokter, parent, false);
            return new DokterViewHolder(v);
        }
    }


    /**
     * Keeps the passed list by reference and calls notifyDataSetChanged, so every row is rebound.
     * Later changes to that list show only after another notify.
     */
    public void setData(List<Object> listFaskesDanDokter) {
        this.listFaskesDanDokter = listFaskesDanDokter;
        notifyDataSetChanged();
    }

    public void setOnClickFaskesListener(OnClickFaskesListener onClickFaskesListener) {
        this.onClickFaskesListener = onClickFaskesListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == FASKES) {
            configureViewHolderFaskes((FaksesViewHolder) holder, position);
        } else {
            configureViewHolderDokter((DokterViewHolder) holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {

         // A null item is not an instance of FaskesWithDistance, so it is treated as DOKTER.
         if (listFaskesDanDokter.get(position) instanceof FaskesWithDistance) {
            return FASKES;
        } else {
            return DOKTER;
        }
    }

    @Override
    public int getItemCount() {
        return listFaskesDanDokter.size();
    }

    private void configureViewHolderFaskes(FaksesViewHolder vh1, int position) {
        vh1.bind((FaskesWithDistance) listFaskesDanDokter.get(position));
    }

    private void configureViewHolderDokter(DokterViewHolder vh2, int position) {
        vh2.bind((Dokter) listFaskesDanDokter.get(position));
    }

    public class FaksesViewHolder extends RecyclerView.ViewHolder {

        CardView cvItemRs;
        ImageView ivIcon;
        TextView tvJarak;
        TextView tvNamaRsAtauDokter;
        TextView tvAlamat;
        ImageView ivFavorite;
        Context context;

        public FaksesViewHolder(View itemView) {
            super(itemView);
            // Views are then looked up by id. findViewById returns null for an id missing from the
            // inflated layout, and bind would then throw.
            ButterKnife.bind(itemView);

            context = itemView.getContext();
            cvItemRs = (CardView) itemView.findViewById(R.id.carview_item_hospital);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon_rumah_sakit);
            tvAlamat = (TextView) itemView.findViewById(R.id.tv_alamat_rumah_sakit);
            tvJarak = (TextView) itemView.findViewById(R.id.tv_jarak_rumah_sakit);
            ivFavorite = (ImageView) itemView.findViewById(R.id.btn_favorite_rumah_sakit);
            tvNamaRsAtauDokter = (TextView) itemView.findViewById(R.id.tv_nama_rumah_sakit);

        }

        public void bind(FaskesWithDistance faskes){
            // Any exception while binding is printed and swallowed, so a row can stay partly
            // filled. For example, the click listener is never attached if an earlier setter
            // threw.
            try {
                Glide.with(context)
                        .load(faskes.getFaskes().getUrlGambar())
                        .into(ivIcon);

                tvNamaRsAtauDokter.setText(faskes.getFaskes().getNama());
                // Shows the same "distance, duration" text the presenter builds for its own
                // distance list.
                tvJarak.setText(faskes.getDistance() + ", " + faskes.getTimeDistance());
                tvAlamat.setText(faskes.getFaskes().getAlamat());

                cvItemRs.setOnClickListener(view -> {
                    if (onClickFaskesListener != null) {
                        // Passes FASKES with the whole FaskesWithDistance, so the listener must
                        // cast the Object according to the type.
                        onClickFaskesListener.onClickFaskes(FASKES, faskes);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnClickFaskesListener {
        void onClickFaskes(int type, Object object);
    }

    public class DokterViewHolder extends RecyclerView.ViewHolder {

        CardView cvItemDokter;
        CircleImageView ivIcon;
        TextView tvSpesialisasi;
        TextView tvNamaRsAtauDokter;
        TextView tvAlumni;
        RatingBar ratingBars;
        ImageView ivFavoriteDokter;
        Context context;

        public DokterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);

            context = itemView.getContext();
            cvItemDokter = (CardView) itemView.findViewById(R.id.carview_item_dokter);
            ivIcon = (CircleImageView) itemView.findViewById(R.id.iv_icon_dokter);
            tvAlumni = (TextView) itemView.findViewById(R.id.tv_alumni_dokter);
            tvSpesialisasi = (TextView) itemView.findViewById(R.id.tv_spesialisasi);
            ivFavoriteDokter = (ImageView) itemView.findViewById(R.id.btn_favorite_dokter);
            tvNamaRsAtauDokter = (TextView) itemView.findViewById(R.id.tv_nama_dokter);
            ratingBars = (RatingBar) itemView.findViewById(R.id.rate_dokter);

        }

        public void bind(Dokter dokter){
            try {
                Glide.with(context)
                        .load(dokter.getUrlGambar())
                        .into(ivIcon);

                tvNamaRsAtauDokter.setText(dokter.getNamaLengkap());

                tvSpesialisasi.setText(dokter.getSpesialisasi());
                tvAlumni.setText("Alumni " + dokter.getAlumni());
                // The heart icon follows isStatusBookmark on every bind, so a recycled row gets
                // the icon for its current Dokter.
                if (dokter.isStatusBookmark()) {
                    Glide.with(itemView.getContext())
                            .load(R.drawable.ic_favorite)
                            .into(ivFavoriteDokter);
                } else {
                    Glide.with(itemView.getContext())
                            .load(R.drawable.ic_favorite_border)
                            .into(ivFavoriteDokter);
                }

                cvItemDokter.setOnClickListener(view -> {
                    if (onClickFaskesListener != null) {
                        // Passes DOKTER with the Dokter item.
                        onClickFaskesListener.onClickFaskes(DOKTER, dokter);
                    }
                });

                // A rate that is not numeric text throws here, after the click listener above is
                // attached for this binding.
                ratingBars.setRating(Float.parseFloat(dokter.getRate()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
