/*
 * MVP contract for the payment methods screen. The view builds its list, and the presenter adds
 * nothing beyond attach and destroy.
 */
package com.evvebex.qeyas2030.ui.activities.PaymentMethods;

import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

public interface PaymentMethodsContract {

    interface PaymentMethodsView extends BaseView {
        void initPaymentMethod();
    }

    interface PaymentMethodsPresenter extends BasePresenter<PaymentMethodsView> {
    }

}
