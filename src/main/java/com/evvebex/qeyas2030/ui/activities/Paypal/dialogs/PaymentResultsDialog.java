package com.evvebex.qeyas2030.ui.activities.Paypal.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.Paypal.PaymentCallback;

/**
 * Shows the outcome of a payment. SetData and SetCallback must be called before the view is
 * created, because onCreateView reads status and the button and timer call paymentCallback. A
 * dialog the system recreates gets its status back from the saved state and its callback from
 * the hosting activity.
 */
public class PaymentResultsDialog extends DialogFragment {

    @BindView(R.id.payment_dialog_iv)
    ImageView imageView;
    @BindView(R.id.payment_dialog_tv)
    TextView dialog_tv;
    @BindView(R.id.payment_dialog_btn)
    Button dialog_btn;

    PaymentCallback paymentCallback;
    String status;
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View View = inflater.inflate(R.layout.dialog_payment_results, container, false);
        // Binding has to come before CheckStatus, which writes to the bound views.
        ButterKnife.bind(this, View);

        if (savedInstanceState != null) {
            status = savedInstanceState.getString("status");
            paymentCallback = (PaymentCallback) getActivity();
        }
        CheckStatus(status);
        return View;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("status", status);
    }

    @Override
    public void onDestroyView() {
        // The success timer is dropped with the view; a recreated dialog starts it again.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    public void SetData(String status) {
        this.status = status;
    }

    public void SetCallback(PaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    /**
     * Only these two status strings change the view. Any other value leaves the layout as
     * inflated.
     */
    public void CheckStatus(String s) {
        if (s.equals("invalid_payment_info")) {
            dialog_tv.setText(R.string.failed_payment);
            dialog_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Restarts first, then closes the dialog.
                    paymentCallback.RestartActivity();
                    getDialog().dismiss();
                }
            });
        }

        if (s.equals("exam_purchased")) {
            imageView.setImageResource(R.drawable.ic_payment_done);
            dialog_btn.setVisibility(View.GONE);
            dialog_tv.setText(R.string.sucesspayment);
            // No button is shown on success, so this delayed call is the only way forward. The
            // 1000 ms delay keeps the success message on screen for one second before the callback
            // runs.
            handler.postDelayed(() -> paymentCallback.SucessPayment(), 1000);
        }
    }


}
