/*
 * Steps a payment screen offers its dialogs: retry, success, cancel and exam start.
 */
package com.evvebex.qeyas2030.ui.activities.Paypal;

public interface PaymentCallback {
    void RestartActivity();
    void SucessPayment();
    void CancelPayment();
    void startExamActiviy();
}
