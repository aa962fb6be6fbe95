/*
 * Finds the activity's list and swipe views by id and stores them in its fields. unbind clears
 * those fields and its own reference to the activity, so it can run only once.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListPasienFaskesActivity_ViewBinding implements Unbinder {
  private ListPasienFaskesActivity target;

  @UiThread
  public ListPasienFaskesActivity_ViewBinding(ListPasienFaskesActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListPasienFaskesActivity_ViewBinding(ListPasienFaskesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.rvPasienFaskes = Utils.findRequiredViewAsType(source, R.id.rv_pasien_faskes, "field 'rvPasienFaskes'", RecyclerView.class);
    target.srPasienPaskes = Utils.findRequiredViewAsType(source, R.id.sr_pasien_paskes, "field 'srPasienPaskes'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPasienFaskesActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPasienFaskes = null;
    target.srPasienPaskes = null;
  }
}
