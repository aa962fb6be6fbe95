/*
 * RecyclerView adapter that shows a doctor's practice schedules, one row per JadwalPraktek, with
 * date, time note, faskes name, section and queue position. setData supplies the list and the
 * faskes together and refreshes the whole list. A tap on a row hands its schedule to the
 * registered OnClickListener.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JadwalDokterAdapter extends RecyclerView.Adapter<JadwalDokterAdapter.ViewHolder> {

    /**
     * Starts empty; after setData it is the caller's own list, not a copy.
     */
    private List<JadwalPraktek> jadwalPraktekList;

    /**
     * Shared by every row. It must be set through setData before any row binds, because bind reads
     * its name.
     */
    private Faskes faskes;
    private OnClickListener onClickListener;

    public JadwalDokterAdapter() {
        this.jadwalPraktekList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_dokter_praktek, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Returns early on an empty list. Otherwise position is inside the list, because
        // getItemCount reports its size.
        if (jadwalPraktekList.size() == 0) return;
        viewHolder.bind(jadwalPraktekList.get(position), faskes);
    }

    @Override
    public int getItemCount() {
        return jadwalPraktekList.size();
    }

    public void clearData() {
        // Clears the held list in place, so a list passed to setData is emptied for its owner too.
        jadwalPraktekList.clear();
        notifyDataSetChanged();
    }

    public void setData(List<JadwalPraktek> praktekList, Faskes faskes) {
        this.faskes = faskes;
        this.jadwalPraktekList = praktekList;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tanggal)
        ImageView ivTanggal;
        @BindView(R.id.tv_tanggal)
        TextView tvTanggal;
        @BindView(R.id.tv_waktu_praktek)
        TextView tvWaktuPraktek;
        @BindView(R.id.iv_alamat)
        ImageView ivAlamat;
        @BindView(R.id.tv_faskes)
        TextView tvFaskes;
        @BindView(R.id.tv_section)
        TextView tvSection;
        @BindView(R.id.iv_antrian)
        ImageView ivAntrian;
        @BindView(R.id.tv_antrian)
        TextView tvAntrian;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(JadwalPraktek jadwalPraktek, Faskes faskes) {
            String lblAntrian = itemView.getContext().getResources()
                    .getString(R.string.lbl_antran_anda_saat_ini);

            // The label resource is a format string filled with the current queue number and the
            // total queue count, in the device locale.
            String antrianStr = String.format(Locale.getDefault(), lblAntrian,
                    jadwalPraktek.getNoAntrianSaatIni(), jadwalPraktek.getJmlAntrian());

            // Shows the ISO date as full weekday, two-digit day, full month name and four-digit
            // year.
            tvTanggal.setText(DateTimeUtil.getStringFromISODateString(jadwalPraktek.getTanggal(), "EEEE, dd MMMM yyyy"));
            tvAntrian.setText(antrianStr);
            tvWaktuPraktek.setText(jadwalPraktek.getKeterangan());
            tvFaskes.setText(faskes.getNama());
            tvSection.setText(jadwalPraktek.getNamaSection());

            // The listener field is read at tap time, so a listener set after binding still
            // receives taps. While it is null, taps do nothing.
            itemView.setOnClickListener(view -> {
                if (onClickListener != null) {
                    onClickListener.onClick(jadwalPraktek);
                }
            });
        }
    }

    public interface OnClickListener {
        void onClick(JadwalPraktek jadwalPraktek);
    }
}
