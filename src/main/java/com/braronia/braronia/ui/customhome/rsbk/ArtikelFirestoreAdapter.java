/*
 * Feeds article models into a RecyclerView, one item_konten row each. The row shows the title, the
 * post date and an image with a loading indicator and a failure text. addData appends and
 * clearData empties; both redraw the whole list. A tap on a row goes to the single listener set
 * with setOnClickedKonten, if one is set. The holder calls back to its enclosing adapter, so a
 * listener set after the rows are bound still receives later taps.
 */
package com.braronia.braronia.ui.customhome.rsbk;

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

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.ArtikelFirestoreModel;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ArtikelFirestoreAdapter extends RecyclerView.Adapter<ArtikelFirestoreAdapter.KoleksiHolder>{

    /**
     * Backing list read by position in onBindViewHolder and by size in getItemCount; it only
     * changes through addData and clearData.
     */
    private List<ArtikelFirestoreModel> listData = new ArrayList<>();

    /**
     * Tap listener, which may be null. Rows check it at click time, not at bind time.
     */
    OnItemClickedKontenKoleksi onClickedKonten;

    public void setOnClickedKonten(OnItemClickedKontenKoleksi onClickedKonten) {
        this.onClickedKonten = onClickedKonten;
    }

    /**
     * Appends without removing duplicates, so loading the same list twice shows each article twice
     * unless clearData runs first.
     */
    public void addData(List<ArtikelFirestoreModel> listData) {
        this.listData.addAll(listData);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.listData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public KoleksiHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new KoleksiHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_konten, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KoleksiHolder holder, int position) {
        // A position comes from getItemCount, so it is always inside the list as long as the list
        // is changed only through the notify calls above.
        holder.bind(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class KoleksiHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_judul)
        TextView tvJudul;
        @BindView(R.id.tv_gambar_gagal)
        TextView tvGambarGagal;
        @BindView(R.id.avi_konten_unggulan)
        AVLoadingIndicatorView avLoading;
        @BindView(R.id.iv_gambar)
        ImageView ivGambar;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_tanggal_post)
        TextView tvTanggalPost;

        public KoleksiHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called on every rebind of a recycled row, so every view is overwritten here, including a
         * fresh click listener that captures this row's model.
         */
        public void bind(final ArtikelFirestoreModel konten) {
            GlideCustomLoading.setImageFromURL(itemView.getContext(),
                    konten.getImage(),
                    avLoading,
                    ivGambar,
                    tvGambarGagal);

            tvJudul.setText(konten.getTitle());
            // Pattern gives a full weekday, day, full month and year, e.g. "Monday, 05 March
            // 2018", in the default locale handling of DateTimeUtil.
            tvTanggalPost.setText(DateTimeUtil.getStringFromDate(konten.getTanggal(), "EEEE, dd MMMM yyyy"));

            llItem.setOnClickListener(v -> {
                // The listener is read at click time, so one cleared after binding simply turns
                // taps into no-ops.
                if (getAdapter().onClickedKonten != null) {
                    getAdapter().onClickedKonten.onClickedKonten(konten);
                }

            });
        }

        /**
         * Gives the lambda a named way to reach the enclosing adapter's listener field.
         */
        private ArtikelFirestoreAdapter getAdapter() {
            return ArtikelFirestoreAdapter.this;
        }
    }

    /**
     * Receives the model of the tapped row; DashboardActivity implements it.
     */
    interface OnItemClickedKontenKoleksi {
        void onClickedKonten(ArtikelFirestoreModel artikelFirestore);
    }
}
