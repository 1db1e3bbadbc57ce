/*
 * Binds a ResultDialog to its inflated layout: five text views are looked up by id into the
 * dialog's fields and the accept button's clicks go to onViewClicked, while unbind clears those
 * fields and removes the listener.
 */
package com.evvebex.qeyas2030.ui.activities.exam.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class ResultDialog_ViewBinding implements Unbinder {
    private ResultDialog target;

    private View view7f0a0083;

    @UiThread
    public ResultDialog_ViewBinding(final ResultDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has the wrong type, so the layout must contain all five.
        target.txtTv = Utils.findRequiredViewAsType(source, R.id.txt_tv, "field 'txtTv'", TextView.class);
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.questionCorrectTv = Utils.findRequiredViewAsType(source, R.id.question_correct_tv, "field 'questionCorrectTv'", TextView.class);
        target.questionWrongTv = Utils.findRequiredViewAsType(source, R.id.question_wrong_tv, "field 'questionWrongTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.accept_btn, "method 'onViewClicked'");
        view7f0a0083 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so taps that land in that window do not run onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultDialog target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTv = null;
        target.resultTv = null;
        target.timeTv = null;
        target.questionCorrectTv = null;
        target.questionWrongTv = null;

        view7f0a0083.setOnClickListener(null);
        view7f0a0083 = null;
    }
}
