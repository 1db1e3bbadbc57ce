/*
 * Binds VideoDetailsActivity's six view fields to their layout ids and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so the activity's content
 * view must be set before it runs. The binder holds the activity only until unbind, and a second
 * unbind throws IllegalStateException.
 */
package com.evvebex.qeyas2030.ui.activities.VideoDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the error.
    target.toolbar_title_tv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title_tv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.VideoDetailsTitleTv = Utils.findRequiredViewAsType(source, R.id.VideoDetails_TitleTv, "field 'VideoDetailsTitleTv'", TextView.class);
    target.VideoDetailsDateTv = Utils.findRequiredViewAsType(source, R.id.VideoDetails_DateTv, "field 'VideoDetailsDateTv'", TextView.class);
    target.VideoDetailsWatchesTv = Utils.findRequiredViewAsType(source, R.id.VideoDetails_WatchesTv, "field 'VideoDetailsWatchesTv'", TextView.class);
    target.VideoDetailsWebView = Utils.findRequiredViewAsType(source, R.id.VideoDetails_WebView, "field 'VideoDetailsWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat unbind fails the null check above.
    this.target = null;

    // Drops the activity's references to its views.
    target.toolbar_title_tv = null;
    target.toolbar = null;
    target.VideoDetailsTitleTv = null;
    target.VideoDetailsDateTv = null;
    target.VideoDetailsWatchesTv = null;
    target.VideoDetailsWebView = null;
  }
}
