/*
 * Wires the image and text views of one home category row into a HomeAdapter.ViewHolder and clears
 * them again. The constructor looks each view up by id in the row, checks its type and stores it
 * on the holder. unbind nulls both fields and can run only once.
 */
package com.evvebex.qeyas2030.ui.fragments.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ViewHolder target;

  @UiThread
  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.catIv = Utils.findRequiredViewAsType(source, R.id.cat_iv, "field 'catIv'", ImageView.class);
    target.catTv = Utils.findRequiredViewAsType(source, R.id.cat_tv, "field 'catTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catIv = null;
    target.catTv = null;
  }
}
