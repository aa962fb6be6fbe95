/*
 * One spacing value is fixed per instance at construction and applied the same way to each item.
 */
package com.braronia.braronia.utils.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves verticalSpaceHeight pixels below every item of a vertical list.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * This is 8 raw pixels, not dp, so it looks smaller on denser screens; pass a converted value
     * for density-scaled spacing.
     */
    private static final int DEFAULT_SPACE_HEIGHT = 8;

    private final int verticalSpaceHeight;

    public VerticalSpaceItemDecoration() {
        this(DEFAULT_SPACE_HEIGHT);
    }

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, so items get no extra top or side space, and the last item also
        // gets space below it.
        outRect.bottom = verticalSpaceHeight;
    }
}
