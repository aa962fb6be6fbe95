/*
 * Binds the list activity's RecyclerView, SwipeRefreshLayout and no-data TextView for ButterKnife,
 * and clears them on unbind. A second unbind throws IllegalStateException, because the first one
 * nulls the stored target.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListFavoriteFaskesActivity_ViewBinding implements Unbinder {
    private ListFavoriteFaskesActivity target;

    @UiThread
    public ListFavoriteFaskesActivity_ViewBinding(ListFavoriteFaskesActivity target) {
        // The one-argument form searches the window's decor view, so the content view must already
        // be set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListFavoriteFaskesActivity_ViewBinding(ListFavoriteFaskesActivity target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from the layout or the view has a different
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_favorite_faskes, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_favorite_faskes, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        ListFavoriteFaskesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first so that a repeated unbind reaches the exception above.
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNoData = null;
    }
}
