/*
 * Static navigation actions for the contact fragment, each forwarding to the matching global
 * action in NavigationMainDirections.
 */
package com.evvebex.qeyas2030.ui.fragments.Contactus;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.NavigationMainDirections;

public class ContactusFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private ContactusFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNotificationFragment() {
    // Returns the shared global action unchanged.
    return NavigationMainDirections.actionGlobalNotificationFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalExamListActivity actionGlobalExamListActivity(
      int cat, @NonNull String title) {
    // cat and title are passed through unchanged.
    return NavigationMainDirections.actionGlobalExamListActivity(cat, title);
  }
}
