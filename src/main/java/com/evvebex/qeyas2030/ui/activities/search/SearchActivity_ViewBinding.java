/*
 * Binds SearchActivity's six view fields by id, wires the search button to onViewClicked, and
 * undoes both on unbind. The one-argument constructor resolves views from the activity's window
 * decor view, so the layout must be set first. Required lookups throw when an id is absent or the
 * view type differs, naming the field or method in the message.
 */
package com.evvebex.qeyas2030.ui.activities.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can detach the click listener from the button later.
   */
  private View searchBtnView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchMainSp = Utils.findRequiredViewAsType(source, R.id.search_main_sp, "field 'searchMainSp'", Spinner.class);
    target.searchSubSp = Utils.findRequiredViewAsType(source, R.id.search_sub_sp, "field 'searchSubSp'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.toolbar_title_tv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    searchBtnView = view;
    // ButterKnife's DebouncingOnClickListener suppresses back-to-back clicks delivered in the same
    // burst before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Like the other unbinders, this can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.searchEt = null;
    target.searchMainSp = null;
    target.searchSubSp = null;
    target.progressBar = null;
    target.toolbar_title_tv = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
