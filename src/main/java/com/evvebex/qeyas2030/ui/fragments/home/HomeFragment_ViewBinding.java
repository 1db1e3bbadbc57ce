/*
 * Copies the home fragment's slider, news strip, category list and progress bar from the inflated
 * layout into the fragment's fields. Clicks on the news strip go to the fragment's onViewClicked
 * through a debouncing listener. unbind undoes this once: it nulls the fields, removes the
 * listener and throws if it is called again.
 */
package com.evvebex.qeyas2030.ui.fragments.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's own field has
   * been nulled.
   */
  private View viewNewsTv;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeSliderVp = Utils.findRequiredViewAsType(source, R.id.home_slider_vp, "field 'homeSliderVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.home_news_tv, "field 'homeNewsTv' and method 'onViewClicked'");
    target.homeNewsTv = Utils.castView(view, R.id.home_news_tv, "field 'homeNewsTv'", TextView.class);
    viewNewsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeCatsRv = Utils.findRequiredViewAsType(source, R.id.home_cats_rv, "field 'homeCatsRv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSliderVp = null;
    target.homeNewsTv = null;
    target.homeCatsRv = null;
    target.progressBar = null;

    viewNewsTv.setOnClickListener(null);
    viewNewsTv = null;
  }
}
