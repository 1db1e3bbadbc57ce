/*
 * Finds the dialog's two TextViews and its start button in the inflated view, stores them in the
 * target's fields and sends start taps to onViewClicked. ButterKnife.bind in InstructionsDialog
 * creates this binding, and unbind drops those references and the listener again.
 */
package com.evvebex.qeyas2030.ui.activities.ExamList.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

/**
 * Wires InstructionsDialog's texts and start button. unbind clears them again.
 */
public class InstructionsDialog_ViewBinding implements Unbinder {
    private InstructionsDialog target;

    private View viewStartBtn;

    @UiThread
    public InstructionsDialog_ViewBinding(final InstructionsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. A layout change that drops one of these views therefore fails at bind
        // time, with the field name in the message.
        target.instructionsTitleTv = Utils.findRequiredViewAsType(source, R.id.instructions_title_tv, "field 'instructionsTitleTv'", TextView.class);
        target.instructionsTv = Utils.findRequiredViewAsType(source, R.id.instructions_tv, "field 'instructionsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_btn, "field 'startBtn' and method 'onViewClicked'");
        target.startBtn = Utils.castView(view, R.id.start_btn, "field 'startBtn'", Button.class);
        // Kept so that unbind can remove the listener from this same view.
        viewStartBtn = view;
        // Rapid repeat taps are collapsed, so the exam is started once.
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
        InstructionsDialog target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.instructionsTitleTv = null;
        target.instructionsTv = null;
        target.startBtn = null;

        viewStartBtn.setOnClickListener(null);
        viewStartBtn = null;
    }
}
