/*
 * Pairs the presenter and view for the payment completion screen; the view adds one callback,
 * initPaymentMethod, and the presenter adds nothing beyond BasePresenter.
 */
package com.evvebex.qeyas2030.ui.activities.Complete_PaymentMethod;

import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

public interface CompleteMethodContract {
    interface CompleteMethodPresenter extends BasePresenter<CompleteMethodView> {
    }

    interface CompleteMethodView extends BaseView {
        void initPaymentMethod();
    }


}
