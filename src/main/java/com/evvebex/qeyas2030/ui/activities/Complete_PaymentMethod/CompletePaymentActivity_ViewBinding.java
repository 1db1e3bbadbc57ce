/*
 * Connects CompletePaymentActivity to its layout by finding the toolbar title text and toolbar
 * views and storing them in the activity's fields. unbind clears those fields again.
 */
package com.evvebex.qeyas2030.ui.activities.Complete_PaymentMethod;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class CompletePaymentActivity_ViewBinding implements Unbinder {
  private CompletePaymentActivity target;

  @UiThread
  public CompletePaymentActivity_ViewBinding(CompletePaymentActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletePaymentActivity_ViewBinding(CompletePaymentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletePaymentActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws instead of
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
