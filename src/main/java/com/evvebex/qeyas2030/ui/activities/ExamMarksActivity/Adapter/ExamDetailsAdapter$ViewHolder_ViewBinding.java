/*
 * Binds and unbinds the five text views of one exam-attempt row for ExamDetailsAdapter.ViewHolder.
 * The constructor looks up each view by id in the row layout and stores it on the holder, and
 * unbind later clears those fields and the held target.
 */
package com.evvebex.qeyas2030.ui.activities.ExamMarksActivity.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class ExamDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ExamDetailsAdapter.ViewHolder target;

  @UiThread
  public ExamDetailsAdapter$ViewHolder_ViewBinding(ExamDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the row layout or the view is not a
    // TextView.
    target.itemOldTriesRvResultTv = Utils.findRequiredViewAsType(source, R.id.item_OldTriesRv_ResultTv, "field 'itemOldTriesRvResultTv'", TextView.class);
    target.itemOldTriesRvExamTimeTv = Utils.findRequiredViewAsType(source, R.id.item_OldTriesRv_ExamTimeTv, "field 'itemOldTriesRvExamTimeTv'", TextView.class);
    target.itemOldTriesRvDateOfLatTryTv = Utils.findRequiredViewAsType(source, R.id.item_OldTriesRv_DateOfLatTryTv, "field 'itemOldTriesRvDateOfLatTryTv'", TextView.class);
    target.itemOldTriesRvRightAnswersTv = Utils.findRequiredViewAsType(source, R.id.item_OldTriesRv_RightAnswersTv, "field 'itemOldTriesRvRightAnswersTv'", TextView.class);
    target.itemOldTriesRvWrongAnswersTv = Utils.findRequiredViewAsType(source, R.id.item_OldTriesRv_WrongAnswersTv, "field 'itemOldTriesRvWrongAnswersTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailsAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding keeps no reference to the holder.
    this.target = null;

    target.itemOldTriesRvResultTv = null;
    target.itemOldTriesRvExamTimeTv = null;
    target.itemOldTriesRvDateOfLatTryTv = null;
    target.itemOldTriesRvRightAnswersTv = null;
    target.itemOldTriesRvWrongAnswersTv = null;
  }
}
