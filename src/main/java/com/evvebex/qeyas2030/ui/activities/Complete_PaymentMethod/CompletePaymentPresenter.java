/*
 * Holds the screen's view between attach and destroy. The constructor attaches the given view at
 * once, and onDestroy drops the reference, after which the field is null.
 */
package com.evvebex.qeyas2030.ui.activities.Complete_PaymentMethod;

public class CompletePaymentPresenter implements CompleteMethodContract.CompleteMethodPresenter {

    private CompleteMethodContract.CompleteMethodView completeMethodView ;
    public CompletePaymentPresenter(CompleteMethodContract.CompleteMethodView view) {
        onAttach(view);
    }

    @Override
    public void onAttach(CompleteMethodContract.CompleteMethodView view) {
     this.completeMethodView = view;
    }

    @Override
    public void onDestroy() {
            completeMethodView=null;
    }
}
