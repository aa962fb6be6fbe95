package com.braronia.braronia.ui.openwebdoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class OpenWebDocActivity_ViewBinding implements Unbinder {
  private OpenWebDocActivity target;

  @UiThread
  public OpenWebDocActivity_ViewBinding(OpenWebDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenWebDocActivity_ViewBinding(OpenWebDocActivity target, View source) {
    this.target = target;

    target.webviewDoc = Utils.findRequiredViewAsType(source, R.id.webview_doc, "field 'webviewDoc'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenWebDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewDoc = null;
  }
}
