/*
 * Gives the navigation action from registration to login as a NavDirections object carrying only
 * the action id.
 */
package com.evvebex.qeyas2030.ui.fragments.Registeration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.R;

public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFromRegisterToLogin() {
    return new ActionOnlyNavDirections(R.id.action_fromRegister_ToLogin);
  }
}
