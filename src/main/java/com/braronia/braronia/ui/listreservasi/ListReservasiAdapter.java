/*
 * Shows a list of reservations in a RecyclerView, one row per entry in `dataset`. `setData` swaps
 * in the caller's list and `clearData` empties it, and both redraw every row. Each row's holder
 * fills its views from one `Reservasi` in `bind`. Taps on a row go to the listener set through
 * `setItemViewClickListener`, if one is set when the tap happens.
 */
package com.braronia.braronia.ui.listreservasi;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ListReservasiAdapter extends RecyclerView.Adapter<ListReservasiAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so `getItemCount` returns 0 until `setData` is called.
     */
    private List<Reservasi> dataset = new ArrayList<>();
    /**
     * May be null, and it is read at tap time rather than at bind time, so a listener set after
     * rows are shown still receives their taps.
     */
    private ItemViewClickListener itemViewClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `attachToRoot` is false because RecyclerView adds the row itself; `parent` is passed
        // only so the layout params of the row are resolved.
        View rootItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservasi, parent, false);
        return new ViewHolder(rootItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(dataset.get(position));
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    public void setData(@NonNull List<Reservasi> data){
        // The caller's list is kept by reference, not copied, so a later `clearData` empties that
        // same list on the caller's side.
        this.dataset = data;
        // Redraws all rows at once, with no per-item change information.
        notifyDataSetChanged();
    }

    public void clearData(){
        dataset.clear();
        notifyDataSetChanged();
    }

    /**
     * The class is non-static so that the tap handler in `bind` can read the adapter's current
     * `itemViewClickListener`.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_nrm) TextView tvNrm;
        @BindView(R.id.tv_faskes) TextView tvFaskes;
        @BindView(R.id.tv_poli) TextView tvPoli;
        @BindView(R.id.tv_dokter) TextView tvDokter;
        @BindView(R.id.tv_pasien) TextView tvPasien;
        @BindView(R.id.tv_antrian) TextView tvAntrian;
        @BindView(R.id.progress_item_reservasi) ProgressBar progressReservasi;
        @BindView(R.id.tv_progress) TextView tvProgress;
        @BindView(R.id.tv_tanggal_reservasi) TextView tvTglReservasi;
        @BindView(R.id.tv_utk_tanggal) TextView tvUtkTanggal;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the `@BindView` fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Reservasi reservasi){
            tvFaskes.setText(reservasi.getNamaFaskes());
            // The NRM line is only filled and shown when the item has an NRM, and hidden otherwise.
            if (reservasi.getNRM() != null) {
                tvNrm.setText(reservasi.getNRM());
                tvNrm.setVisibility(View.VISIBLE);
            } else {
                tvNrm.setVisibility(View.GONE);
            }
            tvPoli.setText(reservasi.getSectionName());
            tvDokter.setText(reservasi.getNamaDOkter());
            tvPasien.setText(reservasi.getNamaPasien());
            // `String.valueOf` turns the queue number into text before it is shown.
            tvAntrian.setText(String.valueOf(reservasi.getNoUrut()));
            // Both dates arrive as ISO date strings and are shown in day-month-year order by
            // `DateTimeUtil`.
            tvUtkTanggal.setText(DateTimeUtil.getStringFromISODateString(reservasi.getUntukTanggal(), "dd-MM-yyyy"));
            tvTglReservasi.setText(DateTimeUtil.getStringFromISODateString(reservasi.getTanggal(), "dd-MM-yyyy"));
            // The handler is set again on every bind because holders are reused for other rows. It
            // captures this `reservasi`, so a tap reports the item the row shows now.
            itemView.setOnClickListener(v -> {
                if (itemViewClickListener != null) {
                    itemViewClickListener.onItemViewClick(reservasi);
                }
            });
        }
    }

    public void setItemViewClickListener(ItemViewClickListener listener){
        this.itemViewClickListener = listener;
    }

    public interface ItemViewClickListener {
        void onItemViewClick(Reservasi reservasi);
    }
}
