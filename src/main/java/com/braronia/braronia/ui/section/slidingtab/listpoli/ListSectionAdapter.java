/*
 * Feeds a list of sections into a RecyclerView, one inflated item per entry showing the section
 * name and its logo. Taps on an item go back out through OnItemClickListener. setData swaps the
 * whole list, while clear and addAll change the current list in place, and each path sends the
 * matching change notification.
 */
package com.braronia.braronia.ui.section.slidingtab.listpoli;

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
import com.braronia.braronia.data.network.base.model.SectionApi;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ListSectionAdapter extends RecyclerView.Adapter<ListSectionAdapter.DokterViewHolder> {
    /**
     * Starts empty, so getItemCount is zero before any data arrives. After setData it is the very
     * list the caller passed, so clear and add change that list too.
     */
    private List<SectionApi> listData = new ArrayList<>();

    OnItemClickListener onItemClickListener;
    private boolean loading = true;

    /**
     * Appends one entry and notifies only its index. For example, a list growing from 3 to 4 items
     * reports position 3, so the view inserts one row instead of rebinding all of them.
     */
    private void add (SectionApi section){
        listData.add(section);
        notifyItemInserted(listData.size() - 1);
    }

    public void setData(List<SectionApi> listData){
        this.listData = listData;
        notifyDataSetChanged();
    }

    public void clear(){
        listData.clear();
        notifyDataSetChanged();
    }

    /**
     * Calls add once per entry, so n entries raise n single insert notifications in list order.
     */
    public void addAll(List<SectionApi> list){
        for (SectionApi section:list){
            add(section);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @NonNull
    @Override
    public DokterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DokterViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_section_api, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DokterViewHolder dokterSpesialisViewHolder, int i) {
        // Position i comes from the RecyclerView and has to be below getItemCount, which is the
        // list size.
        dokterSpesialisViewHolder.bind(listData.get(i));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    public class DokterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_dokter_spesialisasi)
        TextView tvDokterSpesialisasi;
        @BindView(R.id.avi_load_image_photo_profile)
        AVLoadingIndicatorView progressbar;
        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalMenampilkanGambar;
        @BindView(R.id.iv_dokter_spesialisasi)
        ImageView ivDokterSpesialisasi;
        @BindView(R.id.linear_dokter_spesialisasi)
        LinearLayout linearDokterSpesialisasi;
        public DokterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(SectionApi section){
            tvDokterSpesialisasi.setText(section.getSectionName());

            // A logo counts as missing when it is null or the literal text "null"; both cases fall
            // back to the default poli drawable.
            if (section.getUrlLogo()!=null && !"null".equals(section.getUrlLogo())){
                GlideCustomLoading.setImageFromURL(itemView.getContext(),section.getUrlLogo(), progressbar, ivDokterSpesialisasi,tvGagalMenampilkanGambar);
            }else {
                GlideCustomLoading.setEmptyImage(itemView.getContext(),ivDokterSpesialisasi,R.drawable.ic_poli_default,progressbar,tvGagalMenampilkanGambar);
            }

            // The listener field is read at click time, not at bind time, so a listener set after
            // binding still receives clicks; with no listener set, taps are ignored.
            linearDokterSpesialisasi.setOnClickListener(view->{
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(section);
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(SectionApi section);
    }
}
