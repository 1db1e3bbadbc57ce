/*
 * Looks up the six views of one archive row in the row's view and writes them into the holder's
 * fields, then nulls them all and lets go of the holder on unbind. The binder keeps the holder
 * only between these two calls, and unbind may run at most once.
 */
package com.evvebex.qeyas2030.ui.activities.exam_archive.adapters;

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

/**
 * Binder for ExamArchiveAdapter.ViewHolder that assigns each annotated view field.
 */
public class ExamArchiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamArchiveAdapter.ViewHolder target;

  @UiThread
  public ExamArchiveAdapter$ViewHolder_ViewBinding(ExamArchiveAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in the message.
    target.questionNumTv = Utils.findRequiredViewAsType(source, R.id.question_num_tv, "field 'questionNumTv'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTv'", TextView.class);
    target.questionIv = Utils.findRequiredViewAsType(source, R.id.question_image_iv, "field 'questionIv'", ImageView.class);
    target.btnPr = Utils.findRequiredViewAsType(source, R.id.btn_pr, "field 'btnPr'", Button.class);
    target.radioAnswersRg = Utils.findRequiredViewAsType(source, R.id.radio_answers_rg, "field 'radioAnswersRg'", RadioGroup.class);
    target.answerStateTv = Utils.findRequiredViewAsType(source, R.id.answer_state_tv, "field 'answerStateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamArchiveAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails the check above.
    this.target = null;

    // Drops the holder's references to the row's views.
    target.questionNumTv = null;
    target.questionTv = null;
    target.questionIv = null;
    target.btnPr = null;
    target.radioAnswersRg = null;
    target.answerStateTv = null;
  }
}
