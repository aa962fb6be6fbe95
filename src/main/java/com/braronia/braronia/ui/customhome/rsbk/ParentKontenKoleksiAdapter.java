/*
 * Shows one row per content category, each with a title and a two-column grid of that category's
 * items drawn by KontenKoleksiAdapter. Every bind builds a fresh inner adapter from the model's
 * data and registers the row holder as its click listener. A tapped item's link is then opened
 * with a view intent started from the row's context. addData appends and clearData empties, and
 * both refresh all rows.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.KontenKoleksiModel;
import com.braronia.braronia.data.network.firestore.model.KontenModel;

import java.util.ArrayList;
import java.util.List;

public class ParentKontenKoleksiAdapter extends RecyclerView.Adapter<ParentKontenKoleksiAdapter.KoleksiHolder> {
    private List<KontenKoleksiModel> listData = new ArrayList<>();
    OnItemClickedKontenKoleksi onClickedKonten;


    public void setOnClickedKonten(OnItemClickedKontenKoleksi onClickedKonten) {
        this.onClickedKonten = onClickedKonten;
    }

    /**
     * Appends to what is already shown; call clearData first to replace the categories.
     */
    public void addData(List<KontenKoleksiModel> data) {
        listData.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        listData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ParentKontenKoleksiAdapter.KoleksiHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_parent_konten, viewGroup, false);
        return new ParentKontenKoleksiAdapter.KoleksiHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentKontenKoleksiAdapter.KoleksiHolder koleksiHolder, int i) {
        koleksiHolder.bind(listData.get(i));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    /**
     * The holder is the click listener for its own inner grid, so item taps are handled here and
     * not passed through the outer adapter.
     */
    class KoleksiHolder extends RecyclerView.ViewHolder implements KontenKoleksiAdapter.OnItemClickedKontenKoleksi {
        @BindView(R.id.tv_kategori)
        TextView tvKategori;
        @BindView(R.id.rv_detail_konten)
        RecyclerView rvDetailKonten;
        KontenKoleksiAdapter kontenKoleksiAdapter;

        public KoleksiHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(KontenKoleksiModel model) {

            tvKategori.setText(model.getValue());
            // A new layout manager and inner adapter are made on every bind, so a recycled row
            // drops the previous category's items instead of mixing them in. The grid has two
            // columns.
            rvDetailKonten.setLayoutManager(new GridLayoutManager(itemView.getContext(),2));
            kontenKoleksiAdapter = new KontenKoleksiAdapter();
            rvDetailKonten.setAdapter(kontenKoleksiAdapter);
            kontenKoleksiAdapter.addData(model.getData());
            // Registering after addData still works, because the inner adapter checks for its
            // listener only when a tap happens.
            kontenKoleksiAdapter.setOnClickedKonten(this);
        }

        @Override
        public void onClickedKonten(KontenModel konten) {
            openPdf(konten.getLink());
        }

        /**
         * The link is used as the intent's data URI as given, with no MIME type, so the system
         * picks the handling app from the URI alone.
         */
        private void openPdf(String url){
            Intent pdf = new Intent(Intent.ACTION_VIEW);
            pdf.setData(Uri.parse(url));
            itemView.getContext().startActivity(pdf);
        }
    }

    interface OnItemClickedKontenKoleksi {
        void onClickedKonten(KontenModel konten);
    }
}
