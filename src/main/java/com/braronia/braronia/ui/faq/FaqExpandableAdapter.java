/*
 * Adapts a list of FAQ question items to an expandable RecyclerView: the base
 * ExpandableRecyclerAdapter decides which rows are parents or children, and this subclass inflates
 * the matching layout and hands binding to FaqParentViewHolder or FaqChildViewHolder. Parent rows
 * are cast to Parent and child rows to Child, so the list given to the constructor must hold those
 * types.
 */
package com.braronia.braronia.ui.faq;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.other.model.faq.Child;
import com.braronia.braronia.data.network.other.model.faq.Parent;
import com.braronia.braronia.ui.faq.libmoduleExpandable.Adapter.ExpandableRecyclerAdapter;
import com.braronia.braronia.ui.faq.libmoduleExpandable.Model.ParentListItem;

import java.util.List;

public class FaqExpandableAdapter extends ExpandableRecyclerAdapter<FaqParentViewHolder, FaqChildViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * The inflater is built once from the given context and reused for every row the adapter
     * creates.
     */
    public FaqExpandableAdapter(@NonNull List<? extends ParentListItem> parentItemList, Context context) {
        super(parentItemList);
        layoutInflater = LayoutInflater.from(context);
        this.context = context;


    }

    @Override
    public FaqParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself; the parent
        // group only supplies layout parameters.
        View view = layoutInflater.inflate(R.layout.item_list_parent_faq, parentViewGroup, false);
        return new FaqParentViewHolder(view);
    }

    @Override
    public FaqChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View view = layoutInflater.inflate(R.layout.item_list_child_faq, childViewGroup, false);
        return new FaqChildViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(FaqParentViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        parentViewHolder.bind((Parent) parentListItem);
    }

    @Override
    public void onBindChildViewHolder(FaqChildViewHolder childViewHolder, int position, Object childListItem) {
        childViewHolder.bind((Child) childListItem);
    }
}
