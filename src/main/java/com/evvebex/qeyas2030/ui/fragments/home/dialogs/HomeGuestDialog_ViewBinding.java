/*
 * Binds the guest dialog's views and click handlers. The constructor finds each required view by
 * id, casts it to the field's type and stores it on the dialog. It attaches debouncing click
 * listeners to the accept and reload buttons, and both forward to onViewClicked. The two button
 * views are kept here so unbind can detach their listeners after clearing the dialog's fields.
 */
package com.evvebex.qeyas2030.ui.fragments.home.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class HomeGuestDialog_ViewBinding implements Unbinder {
  private HomeGuestDialog target;

  private View acceptBtnView;

  private View reloadBtnView;

  @UiThread
  public HomeGuestDialog_ViewBinding(HomeGuestDialog target, View source) {
    this.target = target;

    View view;
    target.genderSp = Utils.findRequiredViewAsType(source, R.id.genderSp, "field 'genderSp'", Spinner.class);
    target.citySp = Utils.findRequiredViewAsType(source, R.id.citySp, "field 'citySp'", Spinner.class);
    target.studyLevelSp = Utils.findRequiredViewAsType(source, R.id.studyLevelSp, "field 'studyLevelSp'", Spinner.class);
    // Find and cast are done separately because the raw view is needed twice: as the acceptBtn
    // field and as the owner of the click listener.
    view = Utils.findRequiredView(source, R.id.accept_btn, "field 'acceptBtn' and method 'onViewClicked'");
    target.acceptBtn = Utils.castView(view, R.id.accept_btn, "field 'acceptBtn'", Button.class);
    acceptBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // accept runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.registerLayout = Utils.findRequiredViewAsType(source, R.id.register_layout, "field 'registerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reload_btn, "field 'reloadBtn' and method 'onViewClicked'");
    target.reloadBtn = Utils.castView(view, R.id.reload_btn, "field 'reloadBtn'", Button.class);
    reloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGuestDialog target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genderSp = null;
    target.citySp = null;
    target.studyLevelSp = null;
    target.acceptBtn = null;
    target.progressBar = null;
    target.registerLayout = null;
    target.reloadBtn = null;

    // The anonymous listeners capture target, so removing them stops the buttons from holding on
    // to the dialog after unbind.
    acceptBtnView.setOnClickListener(null);
    acceptBtnView = null;
    reloadBtnView.setOnClickListener(null);
    reloadBtnView = null;
  }
}
