/*
 * Passes straight through to NavigationMainDirections for two global actions: the exam list, which
 * takes a category number and title, and notifications.
 */
package com.evvebex.qeyas2030.ui.fragments.MyProfile;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.NavigationMainDirections;

public class MyProfileFragmentDirections {
  private MyProfileFragmentDirections() {
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalExamListActivity actionGlobalExamListActivity(
      int cat, @NonNull String title) {
    return NavigationMainDirections.actionGlobalExamListActivity(cat, title);
  }

  @NonNull
  public static NavDirections actionGlobalNotificationFragment() {
    return NavigationMainDirections.actionGlobalNotificationFragment();
  }
}
