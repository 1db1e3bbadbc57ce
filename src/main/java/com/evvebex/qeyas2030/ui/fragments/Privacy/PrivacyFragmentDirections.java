/*
 * Static helpers for navigating away from the privacy screen that return NavigationMainDirections'
 * global actions directly; the exam list action takes a category number and a non-null title.
 */
package com.evvebex.qeyas2030.ui.fragments.Privacy;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.NavigationMainDirections;

public class PrivacyFragmentDirections {
  private PrivacyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNotificationFragment() {
    return NavigationMainDirections.actionGlobalNotificationFragment();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalExamListActivity actionGlobalExamListActivity(
      int cat, @NonNull String title) {
    return NavigationMainDirections.actionGlobalExamListActivity(cat, title);
  }
}
