/*
 * Connects the results activity's four view fields and its back-arrow click to views found under a
 * root, and undoes both on unbind. The one-argument form takes the window's decor view as that
 * root, so it must run after the content view is set.
 */
package com.evvebex.qeyas2030.ui.activities.PreviousExamResults;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class PreviousExamResultsActivity_ViewBinding implements Unbinder {
  private PreviousExamResultsActivity target;

  private View view7f0a006e;

  @UiThread
  public PreviousExamResultsActivity_ViewBinding(PreviousExamResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviousExamResultsActivity_ViewBinding(final PreviousExamResultsActivity target,
      View source) {
    this.target = target;

    View view;
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    // The back view is looked up once and used both for the field and for the click listener,
    // hence the combined description in any missing-view error.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", ImageView.class);
    // Kept so unbind can remove the listener from this same view.
    view7f0a006e = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.PreviousExamRv = Utils.findRequiredViewAsType(source, R.id.PreviousExamRv, "field 'PreviousExamRv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviousExamResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.PreviousExamRv = null;
    target.progressBar = null;

    view7f0a006e.setOnClickListener(null);
    view7f0a006e = null;
  }
}
