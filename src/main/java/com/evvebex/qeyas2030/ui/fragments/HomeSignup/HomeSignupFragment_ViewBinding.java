/*
 * Connects the fragment's view fields and click handling to the inflated layout, then undoes it on
 * unbind. The constructor looks up every view by id, stores it into the fragment, and routes all
 * four buttons to the single onViewClicked method. The button views are also kept in this object
 * so unbind can detach their listeners. Unbind clears the fragment fields and listeners, and may
 * run only once per binding.
 */
package com.evvebex.qeyas2030.ui.fragments.HomeSignup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class HomeSignupFragment_ViewBinding implements Unbinder {
  private HomeSignupFragment target;

  /**
   * Kept only so unbind can remove the click listener from each button; they mirror the four
   * clickable ids.
   */
  private View phoneBtnView;

  private View facebookBtnView;

  private View twitterBtnView;

  private View snapchatBtnView;

  @UiThread
  public HomeSignupFragment_ViewBinding(final HomeSignupFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or has the wrong type, so a
    // layout change fails at bind time, not later on click.
    target.HomeSignupFrBackIv = Utils.findRequiredViewAsType(source, R.id.HomeSignupFr_BackIv, "field 'HomeSignupFrBackIv'", ImageView.class);
    // The message names both the field and the method, because this one view serves both bindings.
    view = Utils.findRequiredView(source, R.id.HomeSignupFr_PhoneBtn, "field 'HomeSignupFrPhoneBtn' and method 'onViewClicked'");
    target.HomeSignupFrPhoneBtn = Utils.castView(view, R.id.HomeSignupFr_PhoneBtn, "field 'HomeSignupFrPhoneBtn'", Button.class);
    phoneBtnView = view;
    // Debouncing drops further clicks until the main thread handles its next message, so a quick
    // double tap starts only one login flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HomeSignupFr_FacebookBtn, "field 'HomeSignupFrFacebookBtn' and method 'onViewClicked'");
    target.HomeSignupFrFacebookBtn = Utils.castView(view, R.id.HomeSignupFr_FacebookBtn, "field 'HomeSignupFrFacebookBtn'", Button.class);
    facebookBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HomeSignupFr_TwitterBtn, "field 'HomeSignupFrTwitterBtn' and method 'onViewClicked'");
    target.HomeSignupFrTwitterBtn = Utils.castView(view, R.id.HomeSignupFr_TwitterBtn, "field 'HomeSignupFrTwitterBtn'", Button.class);
    twitterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HomeSignupFr_SnapchatBtn, "field 'HomeSignupFrSnapchatBtn' and method 'onViewClicked'");
    target.HomeSignupFrSnapchatBtn = Utils.castView(view, R.id.HomeSignupFr_SnapchatBtn, "field 'HomeSignupFrSnapchatBtn'", Button.class);
    snapchatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image and progress bar get no click listener, so unbind only clears their fields.
    target.HomeSignupFrProgressBar = Utils.findRequiredViewAsType(source, R.id.HomeSignupFr_ProgressBar, "field 'HomeSignupFrProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSignupFragment target = this.target;
    // Stops a second unbind; the target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HomeSignupFrBackIv = null;
    target.HomeSignupFrPhoneBtn = null;
    target.HomeSignupFrFacebookBtn = null;
    target.HomeSignupFrTwitterBtn = null;
    target.HomeSignupFrSnapchatBtn = null;
    target.HomeSignupFrProgressBar = null;

    // Removing the listeners releases the anonymous handlers that hold the fragment.
    phoneBtnView.setOnClickListener(null);
    phoneBtnView = null;
    facebookBtnView.setOnClickListener(null);
    facebookBtnView = null;
    twitterBtnView.setOnClickListener(null);
    twitterBtnView = null;
    snapchatBtnView.setOnClickListener(null);
    snapchatBtnView = null;
  }
}
