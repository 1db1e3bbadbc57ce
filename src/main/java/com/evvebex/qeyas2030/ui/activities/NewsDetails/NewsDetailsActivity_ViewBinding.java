/*
 * Binds the news details screen's views to NewsDetailsActivity's fields, connects the like and
 * dislike labels to the activity's click handler, and releases all of it again in unbind. The
 * constructor looks up each view by id in the source view and writes it into a field of the
 * target. Only the two vote labels get listeners, and both call the same target.onClick(v). The
 * activity must therefore tell them apart by the view it receives. unbind clears the fields and
 * listeners and can run only once for each binding.
 */
package com.evvebex.qeyas2030.ui.activities.NewsDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  /**
   * References kept only so unbind can remove the click listeners set on the two vote labels.
   */
  private View viewUnLikesTv;

  private View viewLikesTv;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below has to be somewhere in
    // the activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes ButterKnife throw at once, so a layout change
    // that drops or retypes one of these views fails here during binding.
    target.NewsDetailsActivityNewsIv = Utils.findRequiredViewAsType(source, R.id.NewsDetailsActivity_NewsIv, "field 'NewsDetailsActivityNewsIv'", ImageView.class);
    target.NewsDetailsActivityNewsDateTv = Utils.findRequiredViewAsType(source, R.id.NewsDetailsActivity_NewsDateTv, "field 'NewsDetailsActivityNewsDateTv'", TextView.class);
    target.NewsDetailsActivityNewsTitleTv = Utils.findRequiredViewAsType(source, R.id.NewsDetailsActivity_NewsTitleTv, "field 'NewsDetailsActivityNewsTitleTv'", TextView.class);
    target.NewsDetailsActivityDetailsTv = Utils.findRequiredViewAsType(source, R.id.NewsDetailsActivity_DetailsTv, "field 'NewsDetailsActivityDetailsTv'", TextView.class);
    // Looks the view up once, then uses it both for the field and as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.NewsDetailsActivity_unLikesTv, "field 'NewsDetailsActivityUnLikesTv' and method 'onClick'");
    target.NewsDetailsActivityUnLikesTv = Utils.castView(view, R.id.NewsDetailsActivity_unLikesTv, "field 'NewsDetailsActivityUnLikesTv'", TextView.class);
    viewUnLikesTv = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still being
    // dispatched, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.NewsDetailsActivity_LikesTv, "field 'NewsDetailsActivityLikesTv' and method 'onClick'");
    target.NewsDetailsActivityLikesTv = Utils.castView(view, R.id.NewsDetailsActivity_LikesTv, "field 'NewsDetailsActivityLikesTv'", TextView.class);
    viewLikesTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.NewsDetailsActivityViewsTv = Utils.findRequiredViewAsType(source, R.id.NewsDetailsActivity_ViewsTv, "field 'NewsDetailsActivityViewsTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title_tv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title_tv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NewsDetailsActivityNewsIv = null;
    target.NewsDetailsActivityNewsDateTv = null;
    target.NewsDetailsActivityNewsTitleTv = null;
    target.NewsDetailsActivityDetailsTv = null;
    target.NewsDetailsActivityUnLikesTv = null;
    target.NewsDetailsActivityLikesTv = null;
    target.NewsDetailsActivityViewsTv = null;
    target.toolbar = null;
    target.toolbar_title_tv = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, so the views no
    // longer keep it reachable.
    viewUnLikesTv.setOnClickListener(null);
    viewUnLikesTv = null;
    viewLikesTv.setOnClickListener(null);
    viewLikesTv = null;
  }
}
