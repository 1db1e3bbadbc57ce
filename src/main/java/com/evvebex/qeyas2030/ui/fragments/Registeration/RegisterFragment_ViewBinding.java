/*
 * Connects RegisterFragment's annotated fields and click handler to the inflated layout. The
 * constructor finds each view by id, casts it to the field's type and stores it on the fragment.
 * Four views get a click listener that passes the clicked view to onViewClicked, which switches on
 * its id. References to those four views are kept here so unbind can clear their listeners; unbind
 * also nulls every bound field and the target, so a second call throws.
 */
package com.evvebex.qeyas2030.ui.fragments.Registeration;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;
import com.google.android.material.textfield.TextInputEditText;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as already cleared.
   */
  private RegisterFragment target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View createBtnView;

  private View signinTxtView;

  private View skipView;

  private View haveAccountView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type; the quoted text
    // names the field in that error.
    target.CreateAccFrNameEt = Utils.findRequiredViewAsType(source, R.id.CreateAccFr_NameEt, "field 'CreateAccFrNameEt'", TextInputEditText.class);
    target.CreateAccFrPhoneEt = Utils.findRequiredViewAsType(source, R.id.CreateAccFr_PhoneEt, "field 'CreateAccFrPhoneEt'", TextInputEditText.class);
    target.CreateAccFrGenderSp = Utils.findRequiredViewAsType(source, R.id.CreateAccFr_GenderSp, "field 'CreateAccFrGenderSp'", Spinner.class);
    target.CreateAccFrCitySp = Utils.findRequiredViewAsType(source, R.id.CreateAccFr_CitySp, "field 'CreateAccFrCitySp'", Spinner.class);
    target.CreateAccFrStudyLevelSp = Utils.findRequiredViewAsType(source, R.id.CreateAccFr_StudyLevelSp, "field 'CreateAccFrStudyLevelSp'", Spinner.class);
    target.CreateAccFrPasswordEt = Utils.findRequiredViewAsType(source, R.id.CreateAccFr_PasswordEt, "field 'CreateAccFrPasswordEt'", TextInputEditText.class);
    // The create button is both a bound field and a click source, so it is found once, then cast
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.CreateAccFr_CreateBtn, "field 'CreateAccFrCreateBtn' and method 'onViewClicked'");
    target.CreateAccFrCreateBtn = Utils.castView(view, R.id.CreateAccFr_CreateBtn, "field 'CreateAccFrCreateBtn'", Button.class);
    createBtnView = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted
    // re-enable, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.CreateAccFr_SigninTxt, "field 'CreateAccFrSigninTxt' and method 'onViewClicked'");
    target.CreateAccFrSigninTxt = Utils.castView(view, R.id.CreateAccFr_SigninTxt, "field 'CreateAccFrSigninTxt'", TextView.class);
    signinTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.CreateAccProgressBar = Utils.findRequiredViewAsType(source, R.id.CreateAcc_ProgressBar, "field 'CreateAccProgressBar'", ProgressBar.class);
    // The skip and have-account views are click sources only; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.RegisterFragment_skip, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.CreateAccFr_haveacctv, "method 'onViewClicked'");
    haveAccountView = view;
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
    RegisterFragment target = this.target;
    // Clearing target first makes a second call fail here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CreateAccFrNameEt = null;
    target.CreateAccFrPhoneEt = null;
    target.CreateAccFrGenderSp = null;
    target.CreateAccFrCitySp = null;
    target.CreateAccFrStudyLevelSp = null;
    target.CreateAccFrPasswordEt = null;
    target.CreateAccFrCreateBtn = null;
    target.CreateAccFrSigninTxt = null;
    target.CreateAccProgressBar = null;

    // The listeners capture the fragment, so removing them stops the views from keeping it
    // reachable.
    createBtnView.setOnClickListener(null);
    createBtnView = null;
    signinTxtView.setOnClickListener(null);
    signinTxtView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    haveAccountView.setOnClickListener(null);
    haveAccountView = null;
  }
}
