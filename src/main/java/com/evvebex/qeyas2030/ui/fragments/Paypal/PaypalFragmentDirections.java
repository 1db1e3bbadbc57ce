package com.evvebex.qeyas2030.ui.fragments.Paypal;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.NavigationMainDirections;

/**
 * Navigation helpers that forward to the global actions in NavigationMainDirections. The exam list
 * action needs a category id and a non-null sub-category string.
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
      int categoryId, @NonNull String subCategoryIds) {
    return NavigationMainDirections.actionGlobalExamListActivity(categoryId, subCategoryIds);
  }
}
