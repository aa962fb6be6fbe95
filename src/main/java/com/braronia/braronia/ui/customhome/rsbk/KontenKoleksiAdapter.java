/*
 * Shows a list of content items as cards, each with a remotely loaded image and a title, and
 * reports taps on a card to one registered listener. Data arrives only through addData, which
 * appends, and clearData, which empties the list; both refresh every row. The listener is read
 * when a tap happens, so it can be set before or after data is added.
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
import com.braronia.braronia.data.network.firestore.model.KontenModel;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class KontenKoleksiAdapter extends RecyclerView.Adapter<KontenKoleksiAdapter.KoleksiHolder> {
    private List<KontenModel> listData = new ArrayList<>();
    OnItemClickedKontenKoleksi onClickedKonten;

    public void setOnClickedKonten(OnItemClickedKontenKoleksi onClickedKonten) {
        this.onClickedKonten = onClickedKonten;
    }

    /**
     * Appends rather than replaces, so calling this twice without clearData shows the items twice.
     * No range is reported, so every change redraws all rows.
     */
    public void addData(List<KontenModel> data) {
        listData.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        listData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public KoleksiHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the row view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_konten, viewGroup, false);
        return new KoleksiHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull KoleksiHolder koleksiHolder, int i) {
        koleksiHolder.bind(listData.get(i));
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

        public KoleksiHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(KontenModel model) {
            // The loader receives the loading indicator and the failure text along with the image
            // view; this method does not change their visibility itself.
            GlideCustomLoading.setImageFromURL(itemView.getContext(),model.getImage(),avLoading,ivGambar,tvGambarGagal);


            tvJudul.setText(model.getTitle());
            // A new listener is set on every bind and captures this model, so a recycled row
            // reports the item it now shows. A tap does nothing while no listener is registered.
            llItem.setOnClickListener(view -> {
                if (onClickedKonten != null){
                    onClickedKonten.onClickedKonten(model);
                }
            });

        }
    }

    interface OnItemClickedKontenKoleksi {
        void onClickedKonten(KontenModel konten);
    }
}
