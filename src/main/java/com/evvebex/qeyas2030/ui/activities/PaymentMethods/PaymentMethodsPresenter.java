/*
 * Keeps only a reference to the payment methods view. It sets that reference on attach and drops
 * it on destroy.
 */
package com.evvebex.qeyas2030.ui.activities.PaymentMethods;

public class PaymentMethodsPresenter implements PaymentMethodsContract.PaymentMethodsPresenter {

    private PaymentMethodsContract.PaymentMethodsView methodsView;

    public PaymentMethodsPresenter(PaymentMethodsContract.PaymentMethodsView paymentMethodsView) {
        onAttach(paymentMethodsView);
    }

    @Override
    public void onAttach(PaymentMethodsContract.PaymentMethodsView paymentMethodsView) {
        methodsView = paymentMethodsView;
    }

    @Override
    public void onDestroy() {
        // Drops the view reference so the presenter does not keep the destroyed activity
        // reachable.
        methodsView = null;
    }
}
