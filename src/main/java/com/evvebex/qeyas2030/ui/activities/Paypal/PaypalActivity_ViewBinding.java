/*
 * Binds the payment screen's WebView, title text and toolbar to PaypalActivity's fields and clears
 * them on unbind. The one-argument constructor searches the activity's whole window decor view.
 * Each id is required, so the content view must already be set and contain all three views before
 * binding.
 */
package com.evvebex.qeyas2030.ui.activities.Paypal;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class PaypalActivity_ViewBinding implements Unbinder {
  private PaypalActivity target;

  @UiThread
  public PaypalActivity_ViewBinding(PaypalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaypalActivity_ViewBinding(PaypalActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaypalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
