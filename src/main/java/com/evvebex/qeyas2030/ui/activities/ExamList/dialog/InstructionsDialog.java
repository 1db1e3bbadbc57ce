/*
 * A dialog fragment shown before an exam. It sets Arabic or English labels and renders the
 * instruction HTML. On start it either tells the payment callback to begin the exam, or passes the
 * exam id, length and language to the exam list callback, and then closes itself. All its values
 * come in through the constructor and are kept in fields, so the caller builds it with them and
 * then shows it.
 */
package com.evvebex.qeyas2030.ui.activities.ExamList.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.ExamList.ExamListCallback;
import com.evvebex.qeyas2030.ui.activities.Paypal.PaymentCallback;

/**
 * Shows the exam instructions (HTML) before an exam starts. Start goes through the payment
 * callback after a purchase and through the exam list callback otherwise; the other one may be
 * null.
 */
public class InstructionsDialog extends DialogFragment {
    @BindView(R.id.instructions_title_tv)
    TextView instructionsTitleTv;
    @BindView(R.id.instructions_tv)
    TextView instructionsTv;
    @BindView(R.id.start_btn)
    Button startBtn;
    private int examId, examTimer;
    private ExamListCallback callback;
    private String instructions;
    private PaymentCallback paymentCallback;
    private boolean afterPayment, isArabic;

    /**
     * examTimer is the exam length in minutes.
     */
    public InstructionsDialog(int examId, int examTimer, ExamListCallback callback, String instructions,
                              PaymentCallback paymentCallback, boolean afterPayment, boolean isArabic) {
        this.examId = examId;
        this.examTimer = examTimer;
        this.callback = callback;
        this.instructions = instructions;
        this.paymentCallback = paymentCallback;
        this.afterPayment = afterPayment;
        this.isArabic = isArabic;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before any content is set, which is why the title bar is
        // removed while the dialog is being created rather than in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_instructions, container, false);
        // The fields are bound here, before the setText calls below; without this they would still
        // be null.
        ButterKnife.bind(this, view);
        instructionsTitleTv.setText(isArabic ? "تعليمات الاختبار" : "Exam instructions");
        startBtn.setText(isArabic ? "ابدأ الاختبار" : "Start exam");
        // The instructions setting may be missing if the settings are not loaded yet.
        if (instructions != null)
            instructionsTv.setText(Html.fromHtml(instructions));
        return view;
    }

    @OnClick(R.id.start_btn)
    public void onViewClicked() {
        // afterPayment chooses the path: the payment callback takes no arguments, while the exam
        // list callback needs the id, the length in minutes and the language.
        if (afterPayment)
            paymentCallback.startExamActiviy();
        else
            callback.startExamActivity(examId, examTimer, isArabic);
        // The dialog is dismissed after the callback, so it closes once the exam has been started.
        dismiss();
    }
}
