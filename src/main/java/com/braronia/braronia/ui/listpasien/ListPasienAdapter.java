/*
 * RecyclerView adapter that inflates item_pasien rows, fills them from a list of PasienAPI and
 * forwards the three row buttons to one ItemViewClickListener. setData stores the caller's list
 * itself and redraws every row. clearData, addData and updateData then change that same list, so
 * they also change the caller's copy. Click handlers are recreated on each bind and capture the
 * row's position at bind time.
 */
package com.braronia.braronia.ui.listpasien;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ListPasienAdapter extends RecyclerView.Adapter<ListPasienAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    private List<PasienAPI> dataSet = new ArrayList<>();
    /**
     * Null until setItemViewClickListener is called; button taps are ignored while it is null.
     */
    private ItemViewClickListener itemViewClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pasien, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes dataSet directly, so it must come from the current list size.
        PasienAPI pasienAPI = dataSet.get(position);
        holder.bind(pasienAPI, position);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nama_pasien)
        TextView tvNamaPasien;
        @BindView(R.id.tv_nik)
        TextView tvNik;
        @BindView(R.id.tv_tanggal_lahir)
        TextView tvTanggalLahir;
        @BindView(R.id.btn_edit)
        Button btnEdit;
        @BindView(R.id.btn_detail_reservasi)
        Button btnDaftarReservasi;
        @BindView(R.id.btn_detail_rs)
        Button btnDetailRs;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the name, NIK and birth-date texts, then sets the three button handlers.
         */
        void bind(PasienAPI pasienAPI, int position) {
            // Shown on every bind; its click listener below opens the patient's facility records.
            btnDetailRs.setVisibility(View.VISIBLE);
            tvNamaPasien.setText(pasienAPI.getNama());
            tvNik.setText(pasienAPI.getNIK());

            String tanggalLahir = "";

            // A null birth date gives empty text. Otherwise the date is formatted with the pattern
            // of full weekday, two-digit day, full month name and four-digit year.
            tanggalLahir += pasienAPI.getTanggalLahir() != null ? DateTimeUtil.getStringFromDate(pasienAPI.getTanggalLahir(),"EEEE, dd MMMM yyyy") : "";

            tvTanggalLahir.setText(tanggalLahir);

            // Passes the position from this bind. A row that moves without being rebound still
            // reports the old index.
            btnEdit.setOnClickListener(v -> {
                if (itemViewClickListener != null){
                    itemViewClickListener.onEditClicked(pasienAPI, position);
                }
            });

            btnDetailRs.setOnClickListener(view -> {
                if (itemViewClickListener != null){
                    itemViewClickListener.onDaftarFaskesClicked(pasienAPI);
                }
            });

            btnDaftarReservasi.setOnClickListener(v -> {
                if (itemViewClickListener != null){
                    itemViewClickListener.onDaftarReservasiClicked(pasienAPI);
                }
            });
        }
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void setData(@NonNull List<PasienAPI> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place, which is the list last given to setData.
     */
    public void clearData() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    public void addData(PasienAPI pasienAPI) {
        dataSet.add(pasienAPI);
        // After appending, only the new last index is redrawn.
        notifyItemInserted(dataSet.size() - 1);
    }

    public void updateData(int position, PasienAPI pasienAPI) {
        // The position must be within 0 to size-1; List.set throws IndexOutOfBoundsException
        // otherwise.
        dataSet.set(position, pasienAPI);
        notifyItemChanged(position);
    }

    public void setItemViewClickListener(ItemViewClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }

    /**
     * The host implements this to react to the edit, facility-list and reservation-list buttons of
     * a row.
     */
    public interface ItemViewClickListener {
        void onEditClicked(PasienAPI pasienAPI, int position);

        void onDaftarFaskesClicked(PasienAPI pasienAPI);

        void onDaftarReservasiClicked(PasienAPI pasienAPI);
    }
}
