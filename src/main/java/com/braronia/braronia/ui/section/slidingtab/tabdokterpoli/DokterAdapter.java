/*
 * Shows a list of DokterApi records in a RecyclerView, one card per doctor with name, specialty, a
 * heart icon and a fixed doctor image. The list comes from the constructor or from setData, and
 * setData redraws every row. onCreateViewHolder inflates item_dokter, PoliViewHolder binds its
 * views through ButterKnife, and onBindViewHolder fills them and routes a card tap to the optional
 * DokterClickListener.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DokterAdapter extends RecyclerView.Adapter<DokterAdapter.PoliViewHolder> {
    List<DokterApi> dokterApi;

    DokterClickListener dokterClickListener;

    public DokterAdapter() {
    }

    public DokterAdapter(List<DokterApi> dokterApi) {

        this.dokterApi = dokterApi;
    }


    @Override
    public PoliViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dokter, parent, false);
        return new PoliViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PoliViewHolder holder, int position) {
        DokterApi api = dokterApi.get(position);
        holder.bind(api);
        // The lambda captures the record bound at this position, so a tap reports that doctor. The
        // listener is read at tap time, so one set after binding still receives taps, and with
        // none set a tap does nothing.
        holder.cardViewItemDokter.setOnClickListener(view -> {
            if (dokterClickListener != null) {
                dokterClickListener.onClick(api);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The no-argument constructor leaves the list null, so setData or the list constructor
        // must run before the RecyclerView asks for a count.
        return dokterApi.size();
    }

    public void setData(List<DokterApi> dokterApi) {
        this.dokterApi = dokterApi;
        notifyDataSetChanged();
    }


    public void setDokterClickListener(DokterClickListener dokterClickListener) {
        this.dokterClickListener = dokterClickListener;
    }

    public interface DokterClickListener {

        void onClick(DokterApi api);

    }

    public class PoliViewHolder extends RecyclerView.ViewHolder {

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

        public PoliViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void bind(DokterApi api) {
            tvNamaDokter.setText(api.getNamaDOkter());
            tvSpesialis.setText(api.getSpesialisName());
            // The heart follows isActive: filled when true, outlined when false, each drawable
            // loaded through Glide into the same view.
            if (api.isActive()) {
                Glide.with(itemView.getContext())
                        .load(R.drawable.ic_favorite)
                        .into(ivFavDokter);
            } else {
                Glide.with(itemView.getContext())
                        .load(R.drawable.ic_favorite_border)
                        .into(ivFavDokter);
            }
            Glide.with(itemView.getContext())
                    .load(R.drawable.ic_doctor_color)
                    .into(ivDokter);
        }
    }
}
