/*
 * Connects AppVersionActivity's annotated fields and click handler to the views of its layout, and
 * unbind undoes that connection. The one-argument constructor searches the activity's decor view,
 * so it finds the views only once the content view is set. Each lookup is required: a missing id
 * or a view of the wrong type fails at bind time with a message naming the field. Both buttons get
 * a debouncing listener that forwards to onViewClicked, and the button views are kept so that
 * unbind can remove those listeners.
 */
package com.braronia.braronia.ui.appversion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class AppVersionActivity_ViewBinding implements Unbinder {
    private AppVersionActivity target;

    /**
     * Held only so that unbind can clear the click listeners after the target's fields have been
     * nulled.
     */
    private View viewPerbaharui;
    private View viewNantiSaja;

    @UiThread
    public AppVersionActivity_ViewBinding(AppVersionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppVersionActivity_ViewBinding(final AppVersionActivity target, View source) {
        this.target = target;

        View view;
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_perbaharui, "field 'ivLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_perbaharui, "field 'btnPerbaharui' and method 'onViewClicked'");
        target.btnPerbaharui = Utils.castView(view, R.id.bt_perbaharui, "field 'btnPerbaharui'", Button.class);
        viewPerbaharui = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_nanti_saja, "field 'btnNantiSaja' and method 'onViewClicked'");
        target.btnNantiSaja = Utils.castView(view, R.id.bt_nanti_saja, "field 'btnNantiSaja'", Button.class);
        viewNantiSaja = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvVersiLama = Utils.findRequiredViewAsType(source, R.id.tv_versi_lama, "field 'tvVersiLama'", TextView.class);
        target.tvVersiBaru = Utils.findRequiredViewAsType(source, R.id.tv_versi_terbaru, "field 'tvVersiBaru'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppVersionActivity target = this.target;
        // Nulling target right after this check makes a second unbind call throw instead of
        // clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.btnPerbaharui = null;
        target.btnNantiSaja = null;
        target.tvVersiLama = null;
        target.tvVersiBaru = null;

        // Removing the listeners drops the references to the activity that the anonymous listener
        // classes captured.
        viewPerbaharui.setOnClickListener(null);
        viewPerbaharui = null;
        viewNantiSaja.setOnClickListener(null);
        viewNantiSaja = null;
    }
}
