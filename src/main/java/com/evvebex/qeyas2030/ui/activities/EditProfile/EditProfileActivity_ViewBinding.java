/*
 * Connects EditProfileActivity to its layout. It finds each widget by id and stores it in the
 * activity's fields, and it routes clicks on the picture and on the save button to onViewClicked.
 * unbind reverses all of this: it nulls the fields and removes both listeners. After that, the
 * activity's views must not be used.
 */
package com.evvebex.qeyas2030.ui.activities.EditProfile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;
import com.google.android.material.textfield.TextInputEditText;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also records whether the bindings are still
   * live.
   */
  private EditProfileActivity target;

  /**
   * Kept so unbind can remove the click listener from the picture view.
   */
  private View userIvClickView;

  /**
   * Kept so unbind can remove the click listener from the save button.
   */
  private View saveEditsBtnClickView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view is not an
    // ImageView. A broken layout fails here, not later.
    view = Utils.findRequiredView(source, R.id.EditProfileFr_UserIv, "field 'EditProfileFrUserIv' and method 'onViewClicked'");
    target.EditProfileFrUserIv = Utils.castView(view, R.id.EditProfileFr_UserIv, "field 'EditProfileFrUserIv'", ImageView.class);
    userIvClickView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives in quick succession
    // after another, which keeps a double tap from saving twice or opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each findRequiredViewAsType call both finds and type-checks the view, throwing if either
    // step fails.
    target.EditProfileFrNameEt = Utils.findRequiredViewAsType(source, R.id.EditProfileFr_NameEt, "field 'EditProfileFrNameEt'", TextInputEditText.class);
    target.EditProfileFrPhoneEt = Utils.findRequiredViewAsType(source, R.id.EditProfileFr_PhoneEt, "field 'EditProfileFrPhoneEt'", TextInputEditText.class);
    target.EditProfileFrGenderSp = Utils.findRequiredViewAsType(source, R.id.EditProfileFr_GenderSp, "field 'EditProfileFrGenderSp'", Spinner.class);
    target.EditProfileFrCitySp = Utils.findRequiredViewAsType(source, R.id.EditProfileFr_CitySp, "field 'EditProfileFrCitySp'", Spinner.class);
    target.EditProfileFrStudyLevelSp = Utils.findRequiredViewAsType(source, R.id.EditProfileFr_StudyLevelSp, "field 'EditProfileFrStudyLevelSp'", Spinner.class);
    target.EditProfileFrPasswordEt = Utils.findRequiredViewAsType(source, R.id.EditProfileFr_PasswordEt, "field 'EditProfileFrPasswordEt'", TextInputEditText.class);
    target.EditProfileFrPasswordConfirmEt = Utils.findRequiredViewAsType(source, R.id.EditProfileFr_PasswordConfirmEt, "field 'EditProfileFrPasswordConfirmEt'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.EditProfileFr_SaveEditsBtn, "field 'EditProfileFrSaveEditsBtn' and method 'onViewClicked'");
    target.EditProfileFrSaveEditsBtn = Utils.castView(view, R.id.EditProfileFr_SaveEditsBtn, "field 'EditProfileFrSaveEditsBtn'", Button.class);
    saveEditsBtnClickView = view;
    // The save button gets the same debounced routing as the picture; onViewClicked tells the two
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EditProfileFrUserIv = null;
    target.EditProfileFrNameEt = null;
    target.EditProfileFrPhoneEt = null;
    target.EditProfileFrGenderSp = null;
    target.EditProfileFrCitySp = null;
    target.EditProfileFrStudyLevelSp = null;
    target.EditProfileFrPasswordEt = null;
    target.EditProfileFrPasswordConfirmEt = null;
    target.EditProfileFrSaveEditsBtn = null;
    target.progressBar = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    userIvClickView.setOnClickListener(null);
    userIvClickView = null;
    saveEditsBtnClickView.setOnClickListener(null);
    saveEditsBtnClickView = null;
  }
}
