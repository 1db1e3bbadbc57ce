/*
 * Connects the fragment's annotated fields to views found in the inflated layout, and routes
 * create-button clicks to onViewClicked; ButterKnife.bind in the fragment builds it, and unbind
 * reverses every assignment. Each lookup throws if its id is absent or the view has the wrong
 * type, so the layout must contain all eight views.
 */
package com.evvebex.qeyas2030.ui.fragments.CompleteSocialAcc;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;
import com.google.android.material.textfield.TextInputEditText;

public class CompleteSocialAccFragment_ViewBinding implements Unbinder {
  private CompleteSocialAccFragment target;

  /**
   * Keeps the create button so unbind can still remove its click listener after the fragment's
   * fields are cleared.
   */
  private View view7f0a0006;

  @UiThread
  public CompleteSocialAccFragment_ViewBinding(final CompleteSocialAccFragment target,
      View source) {
    this.target = target;

    View view;
    target.EditProfileFrHeaderTxt = Utils.findRequiredViewAsType(source, R.id.EditProfileFr_HeaderTxt, "field 'EditProfileFrHeaderTxt'", TextView.class);
    target.CompleteSocialAccPhoneEt = Utils.findRequiredViewAsType(source, R.id.CompleteSocialAcc_PhoneEt, "field 'CompleteSocialAccPhoneEt'", TextInputEditText.class);
    target.CompleteSocialAccFr_GenderSp = Utils.findRequiredViewAsType(source, R.id.CompleteSocialAccFr_GenderSp, "field 'CompleteSocialAccFr_GenderSp'", Spinner.class);
    target.CompleteSocialAccFrCitySp = Utils.findRequiredViewAsType(source, R.id.CompleteSocialAccFr_CitySp, "field 'CompleteSocialAccFrCitySp'", Spinner.class);
    target.CompleteSocialAccFrStudyLevelSp = Utils.findRequiredViewAsType(source, R.id.CompleteSocialAccFr_StudyLevelSp, "field 'CompleteSocialAccFrStudyLevelSp'", Spinner.class);
    // The button is fetched as a plain View because it serves both the field and the click
    // listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.CompleteSocialAcc_CreateBtn, "field 'CompleteSocialAccCreateBtn' and method 'onViewClicked'");
    target.CompleteSocialAccCreateBtn = Utils.castView(view, R.id.CompleteSocialAcc_CreateBtn, "field 'CompleteSocialAccCreateBtn'", Button.class);
    view7f0a0006 = view;
    // The debouncing listener drops rapid repeated clicks, which limits duplicate submissions from
    // a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.CreateAccFrCardView = Utils.findRequiredViewAsType(source, R.id.CreateAccFr_CardView, "field 'CreateAccFrCardView'", CardView.class);
    target.CompleteSocialAccProgressBar = Utils.findRequiredViewAsType(source, R.id.CompleteSocialAcc_ProgressBar, "field 'CompleteSocialAccProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteSocialAccFragment target = this.target;
    // A second call throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EditProfileFrHeaderTxt = null;
    target.CompleteSocialAccPhoneEt = null;
    target.CompleteSocialAccFr_GenderSp = null;
    target.CompleteSocialAccFrCitySp = null;
    target.CompleteSocialAccFrStudyLevelSp = null;
    target.CompleteSocialAccCreateBtn = null;
    target.CreateAccFrCardView = null;
    target.CompleteSocialAccProgressBar = null;

    // Removing the listener drops the button's reference to the fragment, which the anonymous
    // listener held.
    view7f0a0006.setOnClickListener(null);
    view7f0a0006 = null;
  }
}
