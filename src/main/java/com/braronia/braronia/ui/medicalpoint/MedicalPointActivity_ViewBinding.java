/*
 * Binds MedicalPointActivity's overlay image, scroll view and detail button, and wires the button
 * to onViewClicked. Lookups use the required-view helpers, so a missing or mistyped id fails at
 * bind time. The button view is kept in its own field so that unbind can remove its click listener
 * after clearing the activity's fields. unbind throws if it is called twice.
 */
package com.braronia.braronia.ui.medicalpoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class MedicalPointActivity_ViewBinding implements Unbinder {
  private MedicalPointActivity target;

  /**
   * Held apart from target.btnCekDetail because unbind nulls that field first and still has to
   * remove the listener from this view.
   */
  private View btnCekDetailView;

  @UiThread
  public MedicalPointActivity_ViewBinding(MedicalPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalPointActivity_ViewBinding(final MedicalPointActivity target, View source) {
    this.target = target;

    View view;
    target.ivTransparent = Utils.findRequiredViewAsType(source, R.id.transparent_image_map, "field 'ivTransparent'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_medical_point, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_cek_detail, "field 'btnCekDetail' and method 'onViewClicked'");
    target.btnCekDetail = Utils.castView(view, R.id.btn_cek_detail, "field 'btnCekDetail'", Button.class);
    btnCekDetailView = view;
    // The debouncing listener collapses rapid repeated clicks into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTransparent = null;
    target.scrollView = null;
    target.btnCekDetail = null;

    btnCekDetailView.setOnClickListener(null);
    btnCekDetailView = null;
  }
}
