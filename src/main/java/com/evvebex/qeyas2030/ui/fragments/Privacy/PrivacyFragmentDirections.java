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
      int categoryId, @NonNull String subCategoryIds) {
    return NavigationMainDirections.actionGlobalExamListActivity(categoryId, subCategoryIds);
  }
}
