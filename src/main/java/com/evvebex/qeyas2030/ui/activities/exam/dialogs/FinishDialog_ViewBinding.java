/*
 * Wires a FinishDialog to its inflated view: the constructor looks up the text view by id into
 * tvTxt and sends accept-button clicks to onViewClicked, and unbind undoes both so the dialog no
 * longer holds the views.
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

public class FinishDialog_ViewBinding implements Unbinder {
    private FinishDialog target;

    private View view7f0a0083;

    @UiThread
    public FinishDialog_ViewBinding(final FinishDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when txt_tv is absent or not a
        // TextView, so a wrong layout fails at bind time.
        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.txt_tv, "field 'tvTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.accept_btn, "method 'onViewClicked'");
        view7f0a0083 = view;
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
        FinishDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTxt = null;

        // The button is kept in view7f0a0083 only so its listener can be removed here.
        view7f0a0083.setOnClickListener(null);
        view7f0a0083 = null;
    }
}
