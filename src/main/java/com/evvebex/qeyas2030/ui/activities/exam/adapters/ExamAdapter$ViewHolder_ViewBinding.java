/*
 * Wires the views of one exam list item into the fields of ExamAdapter.ViewHolder and later
 * releases them. The constructor finds every field in the inflated item view by id, and unbind
 * sets the same fields to null so the holder stops referencing the views.
 */
package com.evvebex.qeyas2030.ui.activities.exam.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class ExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, which marks the binding as cleared.
   */
  private ExamAdapter.ViewHolder target;

  @UiThread
  public ExamAdapter$ViewHolder_ViewBinding(ExamAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the item layout must contain all seven views.
    target.questionNumTv = Utils.findRequiredViewAsType(source, R.id.question_num_tv, "field 'questionNumTv'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTv'", TextView.class);
    target.radioAnswersRg = Utils.findRequiredViewAsType(source, R.id.radio_answers_rg, "field 'radioAnswersRg'", RadioGroup.class);
    target.deptNumTv = Utils.findRequiredViewAsType(source, R.id.dept_num_tv, "field 'deptNumTv'", TextView.class);
    target.questionIv = Utils.findRequiredViewAsType(source, R.id.question_image_iv, "field 'questionIv'", ImageView.class);
    target.btnPr = Utils.findRequiredViewAsType(source, R.id.btn_pr, "field 'btnPr'", Button.class);
    target.secNumTv = Utils.findRequiredViewAsType(source, R.id.depts_from_num_tv, "field 'secNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAdapter.ViewHolder target = this.target;
    // A second call to unbind ends here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionNumTv = null;
    target.questionTv = null;
    target.radioAnswersRg = null;
    target.deptNumTv = null;
    target.questionIv = null;
    target.btnPr = null;
    target.secNumTv = null;
  }
}
