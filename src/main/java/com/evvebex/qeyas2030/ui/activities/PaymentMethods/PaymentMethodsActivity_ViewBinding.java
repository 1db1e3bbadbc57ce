/*
 * Binds PaymentMethodsActivity's list, toolbar title and toolbar fields from its layout, and nulls
 * them again in unbind. No listeners are set, so unbind only clears the fields.
 */
package com.evvebex.qeyas2030.ui.activities.PaymentMethods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class PaymentMethodsActivity_ViewBinding implements Unbinder {
  private PaymentMethodsActivity target;

  @UiThread
  public PaymentMethodsActivity_ViewBinding(PaymentMethodsActivity target) {
    // Searches the activity's decor view, so the ids have to be in the current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentMethodsActivity_ViewBinding(PaymentMethodsActivity target, View source) {
    this.target = target;

    // ButterKnife throws at once if an id is missing or its view has another class.
    target.paymentRv = Utils.findRequiredViewAsType(source, R.id.payment_rv, "field 'paymentRv'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodsActivity target = this.target;
    // Throws if called a second time on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentRv = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
