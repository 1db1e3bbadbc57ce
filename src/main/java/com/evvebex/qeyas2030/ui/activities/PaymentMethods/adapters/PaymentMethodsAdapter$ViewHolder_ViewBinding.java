/*
 * Binds the three views of one payment-method row to a ViewHolder's fields and clears them again.
 * The constructor looks each view up by id in the row's root view, and unbind nulls the fields and
 * may run only once per binding.
 */
package com.evvebex.qeyas2030.ui.activities.PaymentMethods.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class PaymentMethodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodsAdapter.ViewHolder target;

  @UiThread
  public PaymentMethodsAdapter$ViewHolder_ViewBinding(PaymentMethodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout or the view has
    // another type, so the layout must contain all three ids.
    target.itemPaymentmethodRBtn = Utils.findRequiredViewAsType(source, R.id.item_paymentmethod_RBtn, "field 'itemPaymentmethodRBtn'", RadioButton.class);
    target.itemPaymentmethodIv = Utils.findRequiredViewAsType(source, R.id.item_paymentmethod_iv, "field 'itemPaymentmethodIv'", ImageView.class);
    target.itemPaymentmethodTv = Utils.findRequiredViewAsType(source, R.id.item_paymentmethod_Tv, "field 'itemPaymentmethodTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodsAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPaymentmethodRBtn = null;
    target.itemPaymentmethodIv = null;
    target.itemPaymentmethodTv = null;
  }
}
