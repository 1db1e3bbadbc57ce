/*
 * ButterKnife binding for SubCatsFragment. It fills the list and progress bar fields from the
 * inflated view when BaseFragment binds in onViewCreated. Both are nulled on unbind, and a second
 * unbind throws.
 */
package com.evvebex.qeyas2030.ui.fragments.SubCats;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class SubCatsFragment_ViewBinding implements Unbinder {
  private SubCatsFragment target;

  @UiThread
  public SubCatsFragment_ViewBinding(SubCatsFragment target, View source) {
    this.target = target;

    // Throws if fragment_sub_cats lacks this id or holds a view of another type there.
    target.subCatsRv = Utils.findRequiredViewAsType(source, R.id.sub_cats_rv, "field 'subCatsRv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subCatsRv = null;
    target.progressBar = null;
  }
}
