/*
 * Gives navigation directions for the three actions that leave the signup screen. Each one is an
 * action id with no arguments.
 */
package com.evvebex.qeyas2030.ui.fragments.HomeSignup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.R;

public class HomeSignupFragmentDirections {
  /**
   * The private constructor blocks instances; only the static factories are used.
   */
  private HomeSignupFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFromHomeSignupToLogin() {
    return new ActionOnlyNavDirections(R.id.action_fromHomeSignup_toLogin);
  }

  @NonNull
  public static NavDirections actionFromHomeSignupToRegister() {
    return new ActionOnlyNavDirections(R.id.action_fromHomeSignup_toRegister);
  }

  @NonNull
  public static NavDirections actionFromHomeSignupToCompleteregister() {
    // Carries no arguments, so PasstoRegister navigates by this action id and builds its own
    // bundle.
    return new ActionOnlyNavDirections(R.id.action_fromHomeSignup_toCompleteregister);
  }
}
