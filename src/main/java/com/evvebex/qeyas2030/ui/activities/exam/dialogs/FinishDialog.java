/*
 * Builds a title-less dialog on a transparent window and inflates a single-message layout whose
 * text is chosen by the flag from isFinish. The accept button then acts on the same flag and
 * dismisses the dialog.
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
 * Confirms finishing the exam (accept shows the result) or leaving it (accept closes the exam
 * without submitting). isFinish must be called before the dialog creates its view.
 */
public class FinishDialog extends DialogFragment {
    @BindView(R.id.txt_tv)
    TextView tvTxt;
    private boolean finish;
    private ExamCallback callback;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog has content, and DialogFragment adds that
        // content after onCreateDialog returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_finish, container, false);
        ButterKnife.bind(this, view);
        // finish is read once here, so a later isFinish call does not change the text already
        // shown.
        if (finish)
            tvTxt.setText("هل تريد إنهاء الاختبار وعرض النتيجة ؟");
        else
            tvTxt.setText("هل تريد الخروج من الاختبار ؟ لن يتم حفظ إجاباتك");
        return view;
    }

    @OnClick(R.id.accept_btn)
    public void onViewClicked() {
        if (finish)
            callback.showResult();
        else
            getActivity().finish();
        dismiss();
    }

    public void isFinish(boolean finish, ExamCallback callback) {
        this.finish = finish;
        this.callback = callback;
    }
}
