/*
 * Provides the two navigation actions out of the login screen as NavDirections with no arguments:
 * one to the sign-up screen and one to the social completion screen.
 */
package com.evvebex.qeyas2030.ui.fragments.Login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFromLoginToHomeSignup() {
    return new ActionOnlyNavDirections(R.id.action_fromLogin_ToHomeSignup);
  }

  @NonNull
  public static NavDirections actionFromLoginToCompleteSocial() {
    return new ActionOnlyNavDirections(R.id.action_fromLogin_ToCompleteSocial);
  }
}
