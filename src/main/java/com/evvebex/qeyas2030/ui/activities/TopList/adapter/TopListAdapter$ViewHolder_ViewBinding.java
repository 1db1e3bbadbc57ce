/*
 * Pairs each of the holder's four fields (rank, name, percentage and time) with its view in the
 * row layout, and holds the holder only until unbind.
 */
package com.evvebex.qeyas2030.ui.activities.TopList.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

/**
 * Fills the holder's TextView fields from the row view and clears them again on unbind.
 */
public class TopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopListAdapter.ViewHolder target;

  @UiThread
  public TopListAdapter$ViewHolder_ViewBinding(TopListAdapter.ViewHolder target, View source) {
    this.target = target;

    // source is the row view; a missing id or a view of another type makes the lookup throw,
    // naming the field in the message.
    target.topRankTv = Utils.findRequiredViewAsType(source, R.id.top_rank_tv, "field 'topRankTv'", TextView.class);
    target.topUserNameTv = Utils.findRequiredViewAsType(source, R.id.top_user_name_tv, "field 'topUserNameTv'", TextView.class);
    target.topPercentageTv = Utils.findRequiredViewAsType(source, R.id.top_percentage_tv, "field 'topPercentageTv'", TextView.class);
    target.topTimeTv = Utils.findRequiredViewAsType(source, R.id.top_time_tv, "field 'topTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopListAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any repeat call.
    this.target = null;

    // Drops the holder's references to the row's views.
    target.topRankTv = null;
    target.topUserNameTv = null;
    target.topPercentageTv = null;
    target.topTimeTv = null;
  }
}
