/*
 * Keeps one flat row list in which each parent sits in a wrapper with its expanded flag, and its
 * visible children follow it directly. Subclasses create and bind the two kinds of holder. This
 * class picks the row type by checking for a wrapper and registers itself as the toggle listener
 * of every parent holder. On a toggle it splices the parent's children in or out right after the
 * parent, then notifies the RecyclerView of exactly that range.
 */
package com.braronia.braronia.ui.faq.libmoduleExpandable.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.braronia.braronia.ui.faq.libmoduleExpandable.Model.ParentListItem;
import com.braronia.braronia.ui.faq.libmoduleExpandable.ViewHolder.ChildViewHolder;
import com.braronia.braronia.ui.faq.libmoduleExpandable.ViewHolder.ParentViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView.Adapter that shows a list of parents, each followed by its children while it is
 * expanded. All parents start collapsed; a click on a parent row expands or collapses it.
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ParentViewHolder.ParentListItemExpandCollapseListener {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /**
     * The rows shown: a ParentWrapper for each parent, followed by its child items while it is
     * expanded.
     */
    private final List<Object> itemList = new ArrayList<>();

    /**
     * Only wrappers are added here, which is why every row starts collapsed; the passed list
     * itself is not kept.
     */
    public ExpandableRecyclerAdapter(@NonNull List<? extends ParentListItem> parentItemList) {
        for (ParentListItem parentListItem : parentItemList) {
            itemList.add(new ParentWrapper(parentListItem));
        }
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH parentViewHolder = onCreateParentViewHolder(viewGroup);
            // Registering the adapter here is what lets a click on this holder change the row
            // list.
            parentViewHolder.setParentListItemExpandCollapseListener(this);
            return parentViewHolder;
        }
        return onCreateChildViewHolder(viewGroup);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = itemList.get(position);
        if (item instanceof ParentWrapper) {
            ParentWrapper parentWrapper = (ParentWrapper) item;
            PVH parentViewHolder = (PVH) holder;
            // Pushes the stored state into the holder, because a recycled holder may still carry
            // another parent's state.
            parentViewHolder.setExpanded(parentWrapper.expanded);
            onBindParentViewHolder(parentViewHolder, position, parentWrapper.parentListItem);
        } else {
            // Any row that is not a wrapper is a raw child object, so this holder came from
            // onCreateChildViewHolder.
            onBindChildViewHolder((CVH) holder, position, item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position) instanceof ParentWrapper ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onParentListItemToggled(int position, boolean expanded) {
        ParentWrapper parentWrapper = (ParentWrapper) itemList.get(position);
        // A repeated report of the same state is ignored, so children are never inserted or
        // removed twice.
        if (parentWrapper.expanded == expanded) {
            return;
        }
        parentWrapper.expanded = expanded;
        List<?> childItemList = parentWrapper.parentListItem.getChildItemList();
        // The new state is still recorded even when the parent has no children to show.
        if (childItemList == null || childItemList.isEmpty()) {
            return;
        }
        if (expanded) {
            // For example, a parent at row 2 with 3 children fills rows 3 to 5 and pushes the old
            // row 3 to row 6.
            itemList.addAll(position + 1, childItemList);
            notifyItemRangeInserted(position + 1, childItemList.size());
        } else {
            // Assumes the children still follow the parent with the same count as when they were
            // inserted; a parent at 2 with 3 children clears rows 3 to 5, since the subList end of
            // 6 is exclusive.
            itemList.subList(position + 1, position + 1 + childItemList.size()).clear();
            notifyItemRangeRemoved(position + 1, childItemList.size());
        }
    }

    private static class ParentWrapper {
        private final ParentListItem parentListItem;
        private boolean expanded;

        ParentWrapper(ParentListItem parentListItem) {
            this.parentListItem = parentListItem;
        }
    }
}
