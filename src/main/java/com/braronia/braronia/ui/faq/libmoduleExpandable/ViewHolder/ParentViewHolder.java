package com.braronia.braronia.ui.faq.libmoduleExpandable.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ParentViewHolder objects are used by the RecyclerView.Adapter to display every parent. A click
 * on the row toggles whether its children are shown.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Told which parent row was expanded or collapsed, so the adapter can show or hide its
     * children.
     */
    public interface ParentListItemExpandCollapseListener {
        void onParentListItemToggled(int position, boolean expanded);
    }

    private boolean expanded;
    private ParentListItemExpandCollapseListener listener;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
        this.listener = listener;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Called on a click, after setExpanded, with the new state.
     */
    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean expand = !expanded;
        setExpanded(expand);
        onExpansionToggled(expand);
        listener.onParentListItemToggled(position, expand);
    }
}
