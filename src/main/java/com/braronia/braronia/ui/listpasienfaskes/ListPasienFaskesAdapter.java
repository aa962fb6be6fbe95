/*
 * RecyclerView adapter for facility records: it holds the list, inflates one row per record and
 * binds each record into its row. ViewHolder.bind shows either a remote image or a placeholder,
 * fills the text fields and sends row clicks to an optional listener. setData and clearData both
 * redraw every row at once.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ListPasienFaskesAdapter extends RecyclerView.Adapter<ListPasienFaskesAdapter.ViewHolder>{

    /**
     * Starts empty, so getItemCount is zero until the first setData.
     */
    private List<UserPasienFaskes> dataSet = new ArrayList<>();
    private ItemViewClickListener itemViewClickListener;

    @Override
    public ListPasienFaskesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pasien_faskes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListPasienFaskesAdapter.ViewHolder holder, int position) {
        holder.bind(dataSet.get(position));
    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Stores the caller's list object itself, not a copy, so a later clearData empties that same
     * list. notifyDataSetChanged then redraws every row.
     */
    public void setData(@NonNull List<UserPasienFaskes> data){
        dataSet = data;
        notifyDataSetChanged();
    }

    public void clearData(){
        // Empties the current list in place and refreshes, so the list shows zero rows.
        dataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Can be set or changed at any time, because rows read this field only when they are clicked.
     */
    public void setItemViewClickListener(ItemViewClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.avi_load_image_faskes)
        AVLoadingIndicatorView aviLoadImageFaskes;

        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalMenampilkanGambar;

        @BindView(R.id.iv_icon_rumah_sakit)
        ImageView ivIconRumahSakit;

        @BindView(R.id.tv_nama_rumah_sakit)
        TextView tvNamaRumahSakit;

        @BindView(R.id.tv_alamat_rumah_sakit)
        TextView tvAlamatRumahSakit;

        @BindView(R.id.tv_nrm)
        TextView tvNrm;

        @BindView(R.id.tv_nama_pasien)
        TextView tvNamaPasien;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(UserPasienFaskes data){
            // A null or empty URL shows the hospital drawable; any other value is loaded with the
            // loading indicator and the failure text view passed along.
            if(data.getUrlGambar() != null && !data.getUrlGambar().equals("")){
                GlideCustomLoading.setImageFromURL(itemView.getContext(), data.getUrlGambar(), aviLoadImageFaskes, ivIconRumahSakit, tvGagalMenampilkanGambar);
            }else {
                GlideCustomLoading.setEmptyImage(itemView.getContext(), ivIconRumahSakit, R.drawable.ic_hospital_black, aviLoadImageFaskes);
            }
            tvNamaRumahSakit.setText(data.getNama());
            tvAlamatRumahSakit.setText(data.getAlamat());
            tvNamaPasien.setText(data.getNamaPasienFaskes());
            tvNrm.setText(data.getNoRm());

            // The click handler is set again on each bind, so a recycled row reports the record it
            // now shows; a listener that is still unset makes the click do nothing.
            itemView.setOnClickListener(view -> {
                if (itemViewClickListener != null)
                    itemViewClickListener.onItemViewClick(data);
            });
        }

    }

    public interface ItemViewClickListener {
        void onItemViewClick(UserPasienFaskes data);
    }
}
