package com.braronia.braronia.ui.faq.libmoduleExpandable.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ChildViewHolder objects are used by the RecyclerView.Adapter to display every child
 * and function as the view holder for any single child View.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    /**
     * Hands the child row view to RecyclerView.ViewHolder, which keeps it as itemView.
     */
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
