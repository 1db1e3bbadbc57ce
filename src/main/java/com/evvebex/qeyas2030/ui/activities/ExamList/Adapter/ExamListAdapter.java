/*
 * Shows one row per exam from a list the caller owns: title, question count, duration, price and a
 * free/paid label, plus a ribbon on purchased paid exams. ViewHolder binds its views through
 * ButterKnife in its constructor. On a click it reads the exam at its current layout position from
 * the adapter's list, using the adapter's context, login flag, instructions text and fragment
 * manager. The top area opens that exam's top list. The details area opens an instructions dialog
 * or a payment screen, depending on login, exam type and purchase state.
 */
package com.evvebex.qeyas2030.ui.activities.ExamList.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.ExamListModel;
import com.evvebex.qeyas2030.ui.activities.ExamList.ExamListCallback;
import com.evvebex.qeyas2030.ui.activities.ExamList.dialog.InstructionsDialog;
import com.evvebex.qeyas2030.ui.activities.Paypal.PaymentCallback;
import com.evvebex.qeyas2030.ui.activities.Paypal.PaypalActivity;
import com.evvebex.qeyas2030.ui.activities.TopList.TopListActivity;
import com.skydoves.androidribbon.RibbonView;

import java.util.List;

public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.ViewHolder> {
    /**
     * Stored by reference, so addItems and any changes the caller makes act on the same list the
     * rows read from.
     */
    private List<ExamListModel.ExamListData> examlist;
    private Context context;
    private ExamListCallback callback;
    private String instructions;
    /**
     * Set once in the constructor, so taps follow the login state the adapter was built with.
     */
    private boolean isLogin;
    private FragmentManager fragmentManager;
    private PaymentCallback paymentCallback;

    public ExamListAdapter(List<ExamListModel.ExamListData> examlist, Context context, ExamListCallback callback,
                           String instructions, boolean isLogin, FragmentManager fragmentManager) {
        this.examlist = examlist;
        this.context = context;
        this.callback = callback;
        this.instructions = instructions;
        this.isLogin = isLogin;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_exams_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamListAdapter.ViewHolder holder, int position) {

        holder.titleTv.setText(examlist.get(position).getTitle());
        // toString turns the count into text for setText.
        holder.questionTv.setText(examlist.get(position).getQuestions().toString());
        // Only an exact "paid" takes this branch. A paid exam shows the ribbon only when
        // getIsPurchased is true.
        if (examlist.get(position).getExamType().equals("paid")) {
            holder.isFreeTv.setText(context.getText(R.string.paid));
            holder.isFreeTv.setTextColor(ContextCompat.getColor(context,R.color.colorOrange));
        if (examlist.get(position).getIsPurchased())
                holder.ribbonLayout.setVisibility(View.VISIBLE);
        else holder.ribbonLayout.setVisibility(View.GONE);
        }else {
            // Hidden explicitly because a recycled holder may still show the ribbon from an
            // earlier paid row.
            holder.ribbonLayout.setVisibility(View.GONE);
            holder.isFreeTv.setText(context.getText(R.string.free));
            holder.isFreeTv.setTextColor(ContextCompat.getColor(context,R.color.colorGreen));
        }
        // Values are shown with a unit appended; for example, a duration of "30" shows "30 min".
        holder.timeTv.setText(examlist.get(position).getExamDuration() + " " + "min");
        holder.priceTv.setText(examlist.get(position).getExamPrice() + " " + context.getString(R.string.sr));
    }

    @Override
    public int getItemCount() {
        return examlist.size();
    }

    /**
     * Sends no change notification, so the caller has to notify the adapter before new rows
     * appear.
     */
    public void addItems(List<ExamListModel.ExamListData> examList) {
        examlist.addAll(examList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.best_tv)
        TextView bestTv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.is_free_tv)
        TextView isFreeTv;
        @BindView(R.id.question_tv)
        TextView questionTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.item_ribbon_layout)
        RibbonView ribbonLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.top_rl, R.id.details_rl})
        public void onClick(View view) {
            // Both bound areas share this handler, and the view id tells which one was tapped.
            switch (view.getId()) {
                case R.id.top_rl:
                    context.startActivity(new Intent(context, TopListActivity.class)
                            .putExtra("examId", examlist.get(getLayoutPosition()).getId()));
                    break;
                case R.id.details_rl:
                    // A logged-out user gets only a short toast from details, while the top list
                    // opens whether or not the user is logged in.
                    if (isLogin) {
                        // Free exams open the instructions dialog directly. getExamDuration must
                        // be a numeric string, or parseInt throws NumberFormatException when the
                        // row is tapped.
                        if (examlist.get(getLayoutPosition()).getExamType().equals("free")) {
                            new InstructionsDialog(examlist.get(getLayoutPosition()).getId(),
                                    Integer.parseInt(examlist.get(getLayoutPosition()).getExamDuration()),
                                    callback, instructions, paymentCallback,false,
                                    examlist.get(getLayoutPosition()).getLang().equals("ar")).show(fragmentManager, "instructionsDialog");
                        }else {
                            // A purchased paid exam opens the same dialog. Otherwise
                            // PaypalActivity starts with the exam id, the duration as an int, the
                            // instructions and an isArabic flag that is true when lang is "ar".
                            if (examlist.get(getLayoutPosition()).getIsPurchased())
                                new InstructionsDialog(examlist.get(getLayoutPosition()).getId(),
                                        Integer.parseInt(examlist.get(getLayoutPosition()).getExamDuration()),
                                        callback, instructions, paymentCallback,false,
                                        examlist.get(getLayoutPosition()).getLang().equals("ar")).show(fragmentManager, "instructionsDialog");
else context.startActivity(new Intent(context, PaypalActivity.class)
                                    .putExtra("examId", examlist.get(getLayoutPosition()).getId())
                                    .putExtra("examTimer", Integer.parseInt(examlist.get(getLayoutPosition()).getExamDuration()))
                                    .putExtra("instructions", instructions)
                                    .putExtra("isArabic", examlist.get(getLayoutPosition()).getLang().equals("ar")));

                        }
                    } else
                        Toast.makeText(context,"يجب تسجيل الدخول اولاً",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
