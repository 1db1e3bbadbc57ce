/*
 * Shows a list of payment options in a RecyclerView. Each row has an image that Glide loads from
 * the model's image URL and a text label. The adapter keeps the caller's list and context,
 * inflates every row from one layout and lets the ViewHolder wire its views through ButterKnife.
 * Tapping a row's radio button starts CompletePaymentActivity with no extras, whichever option the
 * row shows.
 */
package com.evvebex.qeyas2030.ui.activities.PaymentMethods.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.PaymentModel;
import com.evvebex.qeyas2030.ui.activities.Complete_PaymentMethod.CompletePaymentActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder> {
    private List<PaymentModel> list;
    private Context context;

    public PaymentMethodsAdapter(Context context, List<PaymentModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching the row to the RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_paymentmethod_recycleview, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getImageUrl()).into(holder.itemPaymentmethodIv);
       holder.itemPaymentmethodTv.setText(list.get(position).getText());

    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so changes to the shared list reach the
        // screen only once the adapter is notified.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_paymentmethod_RBtn)
        RadioButton itemPaymentmethodRBtn;
        @BindView(R.id.item_paymentmethod_iv)
        ImageView itemPaymentmethodIv;
        @BindView(R.id.item_paymentmethod_Tv)
        TextView itemPaymentmethodTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come before the listener below, because itemPaymentmethodRBtn stays
            // null until ButterKnife fills it.
            ButterKnife.bind(this,itemView);
            // Each tap opens the payment screen, also on an option already checked by an earlier
            // tap.
            itemPaymentmethodRBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    context.startActivity(new Intent(context, CompletePaymentActivity.class));
                }
            });

        }
    }

}
