package com.braronia.braronia.ui.pilihpasien;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braronia.braronia.data.network.firestore.model.UserPasien;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per UserPasien, using the platform simple_list_item_1 layout with getNama() as the
 * row text. A row click hands that row's UserPasien to the registered OnClickListener, if one is
 * set. setData swaps the backing list and clearData empties the current one, and both then redraw
 * every row.
 */
public class PilihPasienAdapter extends RecyclerView.Adapter<PilihPasienAdapter.ViewHolder> {
    private List<UserPasien> userPasienList = new ArrayList<>();
    private OnClickListener onClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserPasien userPasien = userPasienList.get(position);
        holder.tvNamaPasien.setText(userPasien.getNama());
        // The listener field is read at click time, not at bind time, so a listener set after rows
        // are bound still receives their clicks.
        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(userPasien);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userPasienList.size();
    }

    public void setData(List<UserPasien> userPasiens) {
        // The caller's list is kept by reference rather than copied, so this adapter and the
        // caller share one list.
        this.userPasienList = userPasiens;
        notifyDataSetChanged();
    }

    public void clearData() {
        this.userPasienList.clear();
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNamaPasien;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNamaPasien = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }

    public interface OnClickListener {
        void onClick(UserPasien userPasien);
    }
}
