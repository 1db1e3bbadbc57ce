/*
 * Fills the dialog's image, text and button fields from views found under a given root and clears
 * them on unbind, which may run only once per binding.
 */
package com.evvebex.qeyas2030.ui.activities.Paypal.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class PaymentResultsDialog_ViewBinding implements Unbinder {
  private PaymentResultsDialog target;

  @UiThread
  public PaymentResultsDialog_ViewBinding(PaymentResultsDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view has a
    // different type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.payment_dialog_iv, "field 'imageView'", ImageView.class);
    target.dialog_tv = Utils.findRequiredViewAsType(source, R.id.payment_dialog_tv, "field 'dialog_tv'", TextView.class);
    target.dialog_btn = Utils.findRequiredViewAsType(source, R.id.payment_dialog_btn, "field 'dialog_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentResultsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.imageView = null;
    target.dialog_tv = null;
    target.dialog_btn = null;
  }
}
