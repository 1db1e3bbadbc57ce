package com.evvebex.qeyas2030.ui.fragments.Paypal;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.NavigationMainDirections;

/**
 * Navigation helpers that forward to the global actions in NavigationMainDirections. The exam list
 * action needs a category id and a non-null title.
 */
public class PaypalFragmentDirections {
  private PaypalFragmentDirections() {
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
