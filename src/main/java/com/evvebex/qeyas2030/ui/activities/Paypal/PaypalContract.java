/*
 * Splits the payment screen into a view, which loads a payment link or reports failure, and a
 * presenter, which fetches that link for an exam.
 */
package com.evvebex.qeyas2030.ui.activities.Paypal;

import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

public interface PaypalContract {

    interface PaypalView extends BaseView {

        void initPayPal(String link);

        void onFailure();
    }

    interface PaypalPresenter extends BasePresenter<PaypalView> {
        void loadPaypalService(int examId);
    }
}
