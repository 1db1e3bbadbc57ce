/*
 * Connects the fragment's three view fields to views in an inflated layout by id; unbinding sets
 * those fields back to null.
 */
package com.evvebex.qeyas2030.ui.fragments.VideoLibrary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class VideoLibraryFragment_ViewBinding implements Unbinder {
  private VideoLibraryFragment target;

  @UiThread
  public VideoLibraryFragment_ViewBinding(VideoLibraryFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and of this type to exist in the layout. The quoted
    // field name only labels a failed lookup.
    target.videoRv = Utils.findRequiredViewAsType(source, R.id.videoRv, "field 'videoRv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noVideo = Utils.findRequiredViewAsType(source, R.id.no_video, "field 'noVideo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLibraryFragment target = this.target;
    // The target reference is dropped on the first unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRv = null;
    target.progressBar = null;
    target.noVideo = null;
  }
}
