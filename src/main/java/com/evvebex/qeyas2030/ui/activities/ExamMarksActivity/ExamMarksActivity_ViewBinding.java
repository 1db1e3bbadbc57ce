/*
 * Finds the seven views ExamMarksActivity reads by their layout ids and assigns them straight to
 * its package-visible fields. unbind later sets all seven back to null and lets go of the
 * activity, so each binder can be unbound only once.
 */
package com.evvebex.qeyas2030.ui.activities.ExamMarksActivity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

/**
 * Connects ExamMarksActivity's view fields to its layout and clears them on unbind.
 */
public class ExamMarksActivity_ViewBinding implements Unbinder {
  private ExamMarksActivity target;

  @UiThread
  public ExamMarksActivity_ViewBinding(ExamMarksActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamMarksActivity_ViewBinding(ExamMarksActivity target, View source) {
    // Kept so that unbind knows which activity to clear.
    this.target = target;

    // Each lookup throws if the id is absent from the view tree or holds a view of another type;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.examMarksResultTv = Utils.findRequiredViewAsType(source, R.id.exam_marks_result_tv, "field 'examMarksResultTv'", TextView.class);
    target.examMarksTimeTv = Utils.findRequiredViewAsType(source, R.id.exam_marks_time_tv, "field 'examMarksTimeTv'", TextView.class);
    target.examMarksDateTv = Utils.findRequiredViewAsType(source, R.id.exam_marks_date_tv, "field 'examMarksDateTv'", TextView.class);
    target.examMarksRv = Utils.findRequiredViewAsType(source, R.id.exam_marks_rv, "field 'examMarksRv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMarksActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind reaches the check above.
    this.target = null;

    // Drops the activity's references to its views.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.examMarksResultTv = null;
    target.examMarksTimeTv = null;
    target.examMarksDateTv = null;
    target.examMarksRv = null;
    target.progressBar = null;
  }
}
