/*
 * Connects one previous-exam row's view fields to the views in its layout and clears them again
 * later. The constructor looks up each view by id in the row's root view and stores it in the
 * matching field of PreviousExamAdapter.ViewHolder. unbind drops those references and can run only
 * once per binding.
 */
package com.evvebex.qeyas2030.ui.activities.PreviousExamResults.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class PreviousExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreviousExamAdapter.ViewHolder target;

  @UiThread
  public PreviousExamAdapter$ViewHolder_ViewBinding(PreviousExamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not a
    // TextView, so a renamed layout id fails at binding time rather than later as a null field.
    target.itemPreviousexamRvExamNameTv = Utils.findRequiredViewAsType(source, R.id.item_previousexamRv_ExamNameTv, "field 'itemPreviousexamRvExamNameTv'", TextView.class);
    target.itemPreviousexamRvTopMarkTv = Utils.findRequiredViewAsType(source, R.id.item_previousexamRv_TopMarkTv, "field 'itemPreviousexamRvTopMarkTv'", TextView.class);
    target.itemPreviousexamRvLoginTimesTv = Utils.findRequiredViewAsType(source, R.id.item_previousexamRv_LoginTimesTv, "field 'itemPreviousexamRvLoginTimesTv'", TextView.class);
    target.itemPreviousexamRvExamTimeTv = Utils.findRequiredViewAsType(source, R.id.item_previousexamRv_ExamTimeTv, "field 'itemPreviousexamRvExamTimeTv'", TextView.class);
    target.itemPreviousexamRvLastLoginTv = Utils.findRequiredViewAsType(source, R.id.item_previousexamRv_LastLoginTv, "field 'itemPreviousexamRvLastLoginTv'", TextView.class);
    target.itemPreviousExamRvCardView = Utils.findRequiredViewAsType(source, R.id.item_PreviousExamRv_CardView, "field 'itemPreviousExamRvCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviousExamAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPreviousexamRvExamNameTv = null;
    target.itemPreviousexamRvTopMarkTv = null;
    target.itemPreviousexamRvLoginTimesTv = null;
    target.itemPreviousexamRvExamTimeTv = null;
    target.itemPreviousexamRvLastLoginTv = null;
    target.itemPreviousExamRvCardView = null;
  }
}
