/*
 * Shows a list of practice schedules in a RecyclerView, one card per entry. setDataAndDuration
 * replaces the list and clearData empties it, and each asks the RecyclerView to redraw everything.
 * onBindViewHolder hands the entry at a position to the holder's bind method. bind fills the
 * card's texts and doctor photo, greys out and relabels entries that are full or past their
 * reservation deadline, and routes card and photo taps to the one listener registered on the
 * adapter.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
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
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class JadwalPraktekAdapter extends RecyclerView.Adapter<JadwalPraktekAdapter.JadwalPraktekViewHolder> {

    /**
     * Starts empty so getItemCount and clearData work before any data arrives; setDataAndDuration
     * replaces it wholesale rather than copying into it.
     */
    List<JadwalPraktek> jadwalPraktekList = new ArrayList<>();
    /**
     * May be null; every tap handler checks it at click time, so a listener set after binding
     * still receives taps.
     */
    JadwalPraktekOnClickListener onClickListener;

    @NonNull
    @Override
    public JadwalPraktekViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached, since the RecyclerView
        // attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_jadwal_praktek, viewGroup, false);
        return new JadwalPraktekViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JadwalPraktekViewHolder jadwalPraktekViewHolder, int i) {
        jadwalPraktekViewHolder.bind(jadwalPraktekList.get(i));
    }


    @Override
    public int getItemCount() {
        // A null list, possible after setDataAndDuration(null), is reported as zero items.
        return jadwalPraktekList==null?0:jadwalPraktekList.size();
    }

    public void setDataAndDuration(List<JadwalPraktek> jadwalPraktekList){
        // Keeps the caller's list object itself, so later changes the caller makes to it, and
        // clearData below, act on that same list.
        this.jadwalPraktekList = jadwalPraktekList;
        notifyDataSetChanged();
    }

    public void clearData() {
        // Empties the current list in place, which is the caller's list if one was set.
        jadwalPraktekList.clear();
        notifyDataSetChanged();
    }

    public void setJadwalPraktekOnClickListener(JadwalPraktekOnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public class JadwalPraktekViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avi_load_image_dokter_jadwal_praktek)
        AVLoadingIndicatorView aviLoadImageDokterJadwalPraktek;
        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalMenampilkanGambar;

        @BindView(R.id.iv_dokter)
        CircleImageView ivDokter;

        @BindView(R.id.tv_nama_dokter)
        TextView tvNamaDokter;

        @BindView(R.id.rate_dokter)
        MaterialRatingBar rateDokter;

        @BindView(R.id.iv_spesialisasi)
        ImageView ivSpesialisasi;
        @BindView(R.id.tv_spesialisasi)
        TextView tvSpesialisasi;

        @BindView(R.id.iv_waktu_praktek)
        ImageView ivWaktuPraktek;
        @BindView(R.id.tv_waktu_praktek)
        TextView tvWaktuPraktek;


        @BindView(R.id.iv_ruang_praktek)
        ImageView ivRuangPraktek;
        @BindView(R.id.tv_ruang_praktek)
        TextView tvRuangPraktek;

        @BindView(R.id.tv_jumlah_antrian)
        TextView tvJumlahAntrian;

        @BindView(R.id.tv_label_antrian)
        TextView tvLabelAntrian;

        @BindView(R.id.cv_jadwal_praktek)
        CardView cvJadwalPraktek;

        private JadwalPraktek jadwalPraktek;



        public JadwalPraktekViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated view fields from itemView; they must be set before bind runs.
            ButterKnife.bind(this,itemView);

        }

        private void bind(JadwalPraktek jadwalPraktek){
            Calendar calendarToday = Calendar.getInstance();
            Calendar publicReservationTo = Calendar.getInstance();
            // Without a deadline, the second calendar keeps the time taken just after
            // calendarToday, so calendarToday is not after it and the entry counts as open.
            if(jadwalPraktek.getPublishReservasiToJam()!=null){
                publicReservationTo.setTime(DateTimeUtil.getDateFromISOString(jadwalPraktek.getPublishReservasiToJam()));
            }

            Context context = itemView.getContext();

            // A non-empty URL is loaded with the loading indicator and failure text passed along;
            // otherwise a fixed doctor icon is shown and the indicator is hidden.
            if(jadwalPraktek.getPhotoDokter()!=null&&!jadwalPraktek.getPhotoDokter().equals("")){
                GlideCustomLoading.setImageFromURL(context,jadwalPraktek.getPhotoDokter(),aviLoadImageDokterJadwalPraktek, ivDokter,tvGagalMenampilkanGambar);
            }else{
                GlideCustomLoading.setSingleImage(context,ivDokter,R.drawable.ic_doctor_color);
                aviLoadImageDokterJadwalPraktek.setVisibility(View.GONE);
            }

            // Full when the queue count has reached the quota: 10 in queue with quota 10 gives
            // true, and 9 with quota 10 gives false.
            boolean isFull = jadwalPraktek.getJmlAntrian()>=jadwalPraktek.getQuotaAntrian();
            // Closed once the current time is past the reservation deadline.
            boolean isCloseReservation = calendarToday.after(publicReservationTo);
            // Both branches set background, elevation, enabled state and label, so a recycled
            // holder does not keep the look of the entry it showed before.
            if (isFull||isCloseReservation){
                itemView.setEnabled(false);
                cvJadwalPraktek.setCardBackgroundColor(Color.TRANSPARENT);
                cvJadwalPraktek.setCardElevation(0);
                if (isFull){
                    tvLabelAntrian.setText("PENUH");
                }
                // Checked after the full case, so an entry that is both full and closed shows
                // TUTUP.
                if (isCloseReservation){
                    tvLabelAntrian.setText("TUTUP");
                }
                tvLabelAntrian.setTextColor(ContextCompat.getColor(context,R.color.red));
            }else{
                cvJadwalPraktek.setCardBackgroundColor(Color.WHITE);
                cvJadwalPraktek.setCardElevation(4.0f);
                itemView.setEnabled(true);
                tvLabelAntrian.setText("Antrian");
                tvLabelAntrian.setTextColor(ContextCompat.getColor(context,R.color.default_text_color));

                ivSpesialisasi.setColorFilter(ContextCompat.getColor(context, R.color.red));
                ivWaktuPraktek.setColorFilter(ContextCompat.getColor(context, R.color.green));
                ivRuangPraktek.setColorFilter(ContextCompat.getColor(context, R.color.amber));

            }


            tvNamaDokter.setText(jadwalPraktek.getNamaDOkter());
            tvSpesialisasi.setText(jadwalPraktek.getSpesialisName());
            tvWaktuPraktek.setText(jadwalPraktek.getKeterangan());

            tvRuangPraktek.setText(itemView.getContext().getString(R.string.lbl_ruangan)+" "+jadwalPraktek.getNoRuang());

            tvJumlahAntrian.setText(String.valueOf(jadwalPraktek.getJmlAntrian()));


            // The lambdas capture this entry, so each tap reports the entry last bound to this
            // holder.
            cvJadwalPraktek.setOnClickListener(v -> {
                if(onClickListener!=null){
                    onClickListener.onClick(jadwalPraktek);
                }
            });

            ivDokter.setOnClickListener(v ->{
                if(onClickListener!=null){
                    onClickListener.onImageDokterCLicked(jadwalPraktek);
                }
            });

            this.jadwalPraktek =jadwalPraktek;
        }
    }


    /**
     * Receives taps on an entry's card (onClick) and on its doctor photo (onImageDokterCLicked),
     * each with the tapped JadwalPraktek.
     */
    public interface JadwalPraktekOnClickListener{
        void onClick(JadwalPraktek jadwalPraktek);
        void onImageDokterCLicked(JadwalPraktek jadwalPraktek);
    }
}
