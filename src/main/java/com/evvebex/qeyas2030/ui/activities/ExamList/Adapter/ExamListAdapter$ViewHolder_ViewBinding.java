/*
 * Wires an ExamListAdapter.ViewHolder to its row layout. The constructor looks up seven required
 * child views by id and stores them in the holder's fields. It also puts debounced click listeners
 * on the top_rl and details_rl views, and both forward to the holder's onClick. unbind undoes all
 * of this and works only once per binding: a second call finds target null and throws
 * IllegalStateException.
 */
package com.evvebex.qeyas2030.ui.activities.ExamList.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;
import com.skydoves.androidribbon.RibbonView;

public class ExamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamListAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the top_rl click listener.
   */
  private View view7f0a0252;

  /**
   * Kept so unbind can remove the details_rl click listener.
   */
  private View view7f0a0120;

  @UiThread
  public ExamListAdapter$ViewHolder_ViewBinding(final ExamListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if source has no view with this id or the view is not a
    // TextView; the quoted text only names the field in that error.
    target.bestTv = Utils.findRequiredViewAsType(source, R.id.best_tv, "field 'bestTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.isFreeTv = Utils.findRequiredViewAsType(source, R.id.is_free_tv, "field 'isFreeTv'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.ribbonLayout = Utils.findRequiredViewAsType(source, R.id.item_ribbon_layout, "field 'ribbonLayout'", RibbonView.class);
    view = Utils.findRequiredView(source, R.id.top_rl, "method 'onClick'");
    view7f0a0252 = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_rl, "method 'onClick'");
    view7f0a0120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views are released makes any later unbind fail fast instead of
    // touching released views.
    this.target = null;

    target.bestTv = null;
    target.titleTv = null;
    target.isFreeTv = null;
    target.questionTv = null;
    target.timeTv = null;
    target.priceTv = null;
    target.ribbonLayout = null;

    view7f0a0252.setOnClickListener(null);
    view7f0a0252 = null;
    view7f0a0120.setOnClickListener(null);
    view7f0a0120 = null;
  }
}
