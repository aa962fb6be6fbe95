/*
 * Renders NotifikasiApiModel items as rows with a title and a message, tints each row by its read
 * flag, and reports taps through OnItemClickListener. The activity appends pages with addAll and
 * empties the list with clearData. getItemCount and onBindViewHolder read the same listNotif, and
 * setData, add and clearData each follow their change with a notify call.
 */
package com.braronia.braronia.ui.notifikasi;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.NotifikasiApiModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {

    private List<NotifikasiApiModel> listNotif = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private boolean loading = true;

    /**
     * Implemented by NotificationActivity, which opens the detail screen for the tapped item.
     */
    interface OnItemClickListener{
        void onItemClicked(NotifikasiApiModel notif);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notifikasi,viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(listNotif.get(position));
    }

    @Override
    public int getItemCount() {
        return listNotif.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later add and clearData calls change that
     * same list.
     */
    public void setData(List<NotifikasiApiModel> listData){
        this.listNotif = listData;
        notifyDataSetChanged();
    }

    /**
     * Adds items one at a time, so each one gets its own insert notification.
     */
    public void addAll(List<NotifikasiApiModel> listData){
        for (NotifikasiApiModel notif : listData){
            add(notif);
        }
    }

    public void clearData(){
        listNotif.clear();
        notifyDataSetChanged();
    }

    /**
     * Example: with 3 items, the new one lands at index 3 and notifyItemInserted(3) updates only
     * that row.
     */
    private void add(NotifikasiApiModel notif){
        listNotif.add(notif);
        notifyItemInserted(listNotif.size() - 1);
    }

    public void setLoading(boolean loading){
        this.loading = loading;
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_notifikasi)
        TextView tvTitleNotifikasi;
        @BindView(R.id.tv_message_notifikasi)
        TextView tvMessageNotifikasi;
        @BindView(R.id.ll_notifikasi)
        LinearLayout llNotifikasi;
        @BindView(R.id.ll_change_color)
        LinearLayout llChangeColor;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(NotifikasiApiModel notif){

            tvTitleNotifikasi.setText(notif.getJudul());
            tvMessageNotifikasi.setText(notif.getPesan());
            // Read notifications get a white background, unread ones yellow.
            if (notif.isDibaca()){
                llChangeColor.setBackgroundResource(R.color.white);
            } else {
                llChangeColor.setBackgroundResource(R.color.yellow);
            }

            // The listener is set again on every bind, so a recycled row reports the notification
            // it currently shows; a click with no listener set does nothing.
            llNotifikasi.setOnClickListener(view -> {
                if (getAdapter().itemClickListener != null){
                    getAdapter().itemClickListener.onItemClicked(notif);
                }
            });

        }

        /**
         * Holder is an inner class, so this returns the adapter that created it.
         */
        private NotificationAdapter getAdapter(){
            return NotificationAdapter.this;
        }
    }
}
