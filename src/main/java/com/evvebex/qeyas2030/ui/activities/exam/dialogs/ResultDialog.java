/*
 * Shows an exam score in a dialog fragment: setResult stores the counts and time, onCreateView
 * turns them into a percentage, a time line and right/wrong counts, and the accept button hands
 * control back to the host through ExamCallback.
 */
package com.evvebex.qeyas2030.ui.activities.exam.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.exam.callback.ExamCallback;

/**
 * setResult must be called before the dialog creates its view: it keeps correct, all and time in
 * the arguments, which onCreateView reads when it fills in the text, so they survive a recreation.
 */
public class ResultDialog extends DialogFragment {
    @BindView(R.id.txt_tv)
    TextView txtTv;
    @BindView(R.id.result_tv)
    TextView resultTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.question_correct_tv)
    TextView questionCorrectTv;
    @BindView(R.id.question_wrong_tv)
    TextView questionWrongTv;
    private ExamCallback callback;
    private int correct, all;
    private String time;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the window gets content, which is why it
        // is done here on the fresh dialog, before the fragment's view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own background show around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_result, container, false);
        ButterKnife.bind(this, view);
        correct = getArguments().getInt("correct");
        all = getArguments().getInt("all");
        time = getArguments().getString("time");
        // A recreated dialog has no callback; its host is the activity that setResult passes.
        if (callback == null) callback = (ExamCallback) getActivity();
        try {
            // Integer division truncates: 7 correct of 9 gives 700 / 9 = 77, shown as 77%. If all
            // is 0 this throws ArithmeticException before any setText, so all four views keep
            // their layout text.
            int res = (correct * 100) / all;
            resultTv.setText(getString(R.string.result) + " : " + res + "%");
            // The elapsed-time label is fixed in code, not a string resource, and time is shown
            // exactly as passed to setResult.
            timeTv.setText("الوقت المنقضي : " + time);
            questionCorrectTv.setText(correct + " " + getString(R.string.correct_questions));
            // Every question not counted as correct is shown as wrong, e.g. 9 - 7 = 2.
            questionWrongTv.setText((all - correct) + " " + getString(R.string.wrong_questions));
        } catch (Exception ex) {
        }
        return view;
    }

    @OnClick(R.id.accept_btn)
    public void onViewClicked() {
        // The callback runs before dismiss.
        callback.openTop();
        dismiss();
    }

    public void setResult(int correct, int all, String time, ExamCallback callback) {
        Bundle args = new Bundle();
        args.putInt("correct", correct);
        args.putInt("all", all);
        args.putString("time", time);
        setArguments(args);
        // The callback goes only into this field, not the Bundle, so only the three numbers and
        // time outlive a recreation.
        this.callback = callback;
    }
}
