/*
 * Binds the five views annotated in ExamListActivity by looking them up by id and assigning them
 * to its fields, then clears those fields on unbind.
 */
package com.evvebex.qeyas2030.ui.activities.ExamList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class ExamListActivity_ViewBinding implements Unbinder {
  private ExamListActivity target;

  @UiThread
  public ExamListActivity_ViewBinding(ExamListActivity target) {
    // Uses the window's decor view as the root, so it only finds views once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamListActivity_ViewBinding(ExamListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the error
    // names the field.
    target.examRv = Utils.findRequiredViewAsType(source, R.id.ExamList_Rv, "field 'examRv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title_tv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title_tv'", TextView.class);
    target.noExams = Utils.findRequiredViewAsType(source, R.id.no_exams, "field 'noExams'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.examRv = null;
    target.progressBar = null;
    target.toolbar = null;
    target.toolbar_title_tv = null;
    target.noExams = null;
  }
}
