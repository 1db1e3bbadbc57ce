/*
 * Connects TopListActivity's four view fields to views in its window and clears them again. The
 * one-argument constructor searches the activity's decor view, so it must run after
 * setContentView. unbind nulls the fields and throws if the binding was already cleared.
 */
package com.evvebex.qeyas2030.ui.activities.TopList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class TopListActivity_ViewBinding implements Unbinder {
  private TopListActivity target;

  @UiThread
  public TopListActivity_ViewBinding(TopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopListActivity_ViewBinding(TopListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.TopListRv = Utils.findRequiredViewAsType(source, R.id.TopListRv, "field 'TopListRv'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title_tv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title_tv'", TextView.class);
    target.noTopList = Utils.findRequiredViewAsType(source, R.id.no_top_list, "field 'noTopList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TopListRv = null;
    target.toolbar = null;
    target.toolbar_title_tv = null;
    target.noTopList = null;
  }
}
