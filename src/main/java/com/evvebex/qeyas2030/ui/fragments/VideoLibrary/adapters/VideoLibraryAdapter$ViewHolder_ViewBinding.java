/*
 * Fills the five view fields of one list-row holder from the row's inflated view by id; unbinding
 * sets them back to null.
 */
package com.evvebex.qeyas2030.ui.fragments.VideoLibrary.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;
import com.google.android.youtube.player.YouTubeThumbnailView;

public class VideoLibraryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoLibraryAdapter.ViewHolder target;

  @UiThread
  public VideoLibraryAdapter$ViewHolder_ViewBinding(VideoLibraryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every field is required. A row layout that lacks one of these ids, or holds a view of
    // another type there, fails at this point, while the holder is being created. The quoted field
    // names only label that failure.
    target.VideosRvVideoIv = Utils.findRequiredViewAsType(source, R.id.VideosRv_VideoIv, "field 'VideosRvVideoIv'", ImageView.class);
    target.VideosRvTitlteTv = Utils.findRequiredViewAsType(source, R.id.VideosRv_TitlteTv, "field 'VideosRvTitlteTv'", TextView.class);
    target.VideosRvViewsNumberTv = Utils.findRequiredViewAsType(source, R.id.VideosRv_ViewsNumberTv, "field 'VideosRvViewsNumberTv'", TextView.class);
    target.VideosRvDateTv = Utils.findRequiredViewAsType(source, R.id.VideosRvDateTv, "field 'VideosRvDateTv'", TextView.class);
    target.youTubeThumbnailView = Utils.findRequiredViewAsType(source, R.id.youtube_thumb, "field 'youTubeThumbnailView'", YouTubeThumbnailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLibraryAdapter.ViewHolder target = this.target;
    // The target is forgotten on the first unbind, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.VideosRvVideoIv = null;
    target.VideosRvTitlteTv = null;
    target.VideosRvViewsNumberTv = null;
    target.VideosRvDateTv = null;
    target.youTubeThumbnailView = null;
  }
}
