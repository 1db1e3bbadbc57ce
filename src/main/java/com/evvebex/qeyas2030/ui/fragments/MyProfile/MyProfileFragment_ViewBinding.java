/*
 * Binds the profile fragment's view fields from an inflated layout and wires the results row's
 * click to onViewClicked. The constructor looks up each required view by id and type, and fails
 * fast naming the field when one is missing. unbind reverses this by nulling every field and
 * removing the click listener. Each instance binds one fragment and can be unbound once.
 */
package com.evvebex.qeyas2030.ui.fragments.MyProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private MyProfileFragment target;

  /**
   * Kept only so that unbind can remove the listener set on it.
   */
  private View resultsRootView;

  @UiThread
  public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, quoting the
    // field name in the message.
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.PhoneNumber = Utils.findRequiredViewAsType(source, R.id.PhoneNumber, "field 'PhoneNumber'", TextView.class);
    target.MyProfileFrUserNameTv = Utils.findRequiredViewAsType(source, R.id.MyProfileFr_UserNameTv, "field 'MyProfileFrUserNameTv'", TextView.class);
    target.MyProfileFrUserPhoneTv = Utils.findRequiredViewAsType(source, R.id.MyProfileFr_UserPhoneTv, "field 'MyProfileFrUserPhoneTv'", TextView.class);
    target.EducationalLevel = Utils.findRequiredViewAsType(source, R.id.EducationalLevel, "field 'EducationalLevel'", TextView.class);
    target.City = Utils.findRequiredViewAsType(source, R.id.City, "field 'City'", TextView.class);
    target.MyProfileFrEducationalLevelTv = Utils.findRequiredViewAsType(source, R.id.MyProfileFr_EducationalLevelTv, "field 'MyProfileFrEducationalLevelTv'", TextView.class);
    target.MyProfileFrUserCityTv = Utils.findRequiredViewAsType(source, R.id.MyProfileFr_UserCityTv, "field 'MyProfileFrUserCityTv'", TextView.class);
    target.MyProfileFrPreviousExamIv = Utils.findRequiredViewAsType(source, R.id.MyProfileFr_PreviousExamIv, "field 'MyProfileFrPreviousExamIv'", ImageView.class);
    target.ScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'ScrollView'", ScrollView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.MyProfileFrUserPicIv = Utils.findRequiredViewAsType(source, R.id.MyProfileFr_UserPicIv, "field 'MyProfileFrUserPicIv'", ImageView.class);
    // The results row has no field of its own; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.MyProfileFr_ResultsRoot, "method 'onViewClicked'");
    resultsRootView = view;
    // DebouncingOnClickListener ignores clicks arriving right after one it has just handled, so a
    // quick double tap opens the results screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileFragment target = this.target;
    // A second call throws because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Name = null;
    target.PhoneNumber = null;
    target.MyProfileFrUserNameTv = null;
    target.MyProfileFrUserPhoneTv = null;
    target.EducationalLevel = null;
    target.City = null;
    target.MyProfileFrEducationalLevelTv = null;
    target.MyProfileFrUserCityTv = null;
    target.MyProfileFrPreviousExamIv = null;
    target.ScrollView = null;
    target.toolbarTitle = null;
    target.myToolbar = null;
    target.MyProfileFrUserPicIv = null;

    // Removing the listener drops its reference to the fragment along with the stored view.
    resultsRootView.setOnClickListener(null);
    resultsRootView = null;
  }
}
