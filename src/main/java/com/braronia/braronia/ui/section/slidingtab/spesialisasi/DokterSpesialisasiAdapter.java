/*
 * Shows doctor specialisations as RecyclerView grid cells, each with an icon, a name and a
 * clickable container. setData replaces the whole list and clear empties it; both refresh every
 * row. onBindViewHolder passes the item at a position to the holder's bind, which fills the views
 * and sends clicks on the container to the registered OnItemClickListener with that item. The
 * listener is read at click time, so it can be set before or after rows are bound.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterSpesialisApi;

import java.util.ArrayList;
import java.util.List;

public class DokterSpesialisasiAdapter extends RecyclerView.Adapter<DokterSpesialisasiAdapter.DokterViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(DokterSpesialisApi dokterApi);
    }

    private List<DokterSpesialisApi> listDokterApi = new ArrayList<>();
    /**
     * Package-visible and read by holders only when a click happens; while it is null, clicks do
     * nothing.
     */
    OnItemClickListener onItemClickListener;

    private void add(DokterSpesialisApi response){
        listDokterApi.add(response);
        // Announces only the appended index, e.g. after the third item is added the list size is 3
        // and position 2 is notified.
        notifyItemInserted(listDokterApi.size() - 1);
    }

    public void setData(List<DokterSpesialisApi> responseList) {
        // Keeps the caller's list itself rather than a copy, so a later clear() empties that same
        // list object.
        listDokterApi = responseList;
        notifyDataSetChanged();
    }

    public void clear() {
        listDokterApi.clear();
        notifyDataSetChanged();
    }

    @Override
    public DokterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DokterViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dokter_spesialis, parent, false));
    }

    @Override
    public void onBindViewHolder(DokterViewHolder holder, int position) {
        final DokterSpesialisApi dokterApi = listDokterApi.get(position);

        holder.bind(dokterApi);
    }

    @Override
    public int getItemCount() {
        return listDokterApi.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class DokterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_dokter_spesialisasi)
        ImageView ivDokterSpesialisasi;
        @BindView(R.id.tv_dokter_spesialisasi)
        TextView tvDokterSpesialisasi;
        @BindView(R.id.linear_dokter_spesialisasi)
        LinearLayout linearDokterSpesialisasi;

        public DokterViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        private void bind(final DokterSpesialisApi dokterApi) {
            // The drawable id is turned into its string form and parsed back to an int resource
            // id, so it must print as a plain decimal integer or parseInt throws.
            ivDokterSpesialisasi.setImageResource(Integer.parseInt(String.valueOf(dokterApi.getDrawableId())));
            tvDokterSpesialisasi.setText(dokterApi.getSpesialisasiName());
            // A recycled holder gets a new listener on each bind, so a click always reports the
            // item currently shown, not one bound earlier.
            linearDokterSpesialisasi.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(dokterApi);
            });
        }
    }
}
