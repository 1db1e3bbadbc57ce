/*
 * Connects an ExamArchiveActivity to its views: the constructors fill the five view fields by id
 * and send clicks on both navigation buttons to the single onViewClicked(View), and unbind clears
 * the fields and removes both listeners. The two buttons are also kept in view7f0a00e7 and
 * view7f0a00e9 only so unbind can detach their listeners.
 */
package com.evvebex.qeyas2030.ui.activities.exam_archive;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class ExamArchiveActivity_ViewBinding implements Unbinder {
    private ExamArchiveActivity target;

    private View view7f0a00e7;
    private View view7f0a00e9;

    @UiThread
    public ExamArchiveActivity_ViewBinding(ExamArchiveActivity target) {
        // For an activity the search starts at the window's decor view, which holds its whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamArchiveActivity_ViewBinding(final ExamArchiveActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
        target.examRv = Utils.findRequiredViewAsType(source, R.id.exam_rv, "field 'examRv'", RecyclerView.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is a Button and throws IllegalStateException otherwise.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view7f0a00e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can tell next from prev by its
                // id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onViewClicked'");
        target.btnPrev = Utils.castView(view, R.id.btn_prev, "field 'btnPrev'", Button.class);
        view7f0a00e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamArchiveActivity target = this.target;
        // Calling unbind twice throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.myToolbar = null;
        target.examRv = null;
        target.btnNext = null;
        target.btnPrev = null;

        view7f0a00e7.setOnClickListener(null);
        view7f0a00e7 = null;
        view7f0a00e9.setOnClickListener(null);
        view7f0a00e9 = null;
    }
}
