/*
 * Static navigation helpers for the notifications screen that return the app-wide global actions
 * from NavigationMainDirections directly; the exam list action carries a category number and a
 * non-null title.
 */
package com.evvebex.qeyas2030.ui.fragments.Notification;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.NavigationMainDirections;

public class NotificationFragmentDirections {
  private NotificationFragmentDirections() {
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
