/*
 * ButterKnife binding for a news row holder. It fills the holder's image, title and date fields
 * from the row view. ButterKnife.bind(this, itemView) in the holder's constructor creates it, so
 * the fields are set before any onBindViewHolder. unbind nulls the fields and throws on a second
 * call.
 */
package com.evvebex.qeyas2030.ui.fragments.News.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolder target;

  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if item_news lacks this id or holds a view of another type there.
    target.NewsRvNewsIv = Utils.findRequiredViewAsType(source, R.id.NewsRv_NewsIv, "field 'NewsRvNewsIv'", ImageView.class);
    target.NewsRvTitleTv = Utils.findRequiredViewAsType(source, R.id.NewsRv_TitleTv, "field 'NewsRvTitleTv'", TextView.class);
    target.NewsRvDateTv = Utils.findRequiredViewAsType(source, R.id.NewsRv_DateTv, "field 'NewsRvDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NewsRvNewsIv = null;
    target.NewsRvTitleTv = null;
    target.NewsRvDateTv = null;
  }
}
