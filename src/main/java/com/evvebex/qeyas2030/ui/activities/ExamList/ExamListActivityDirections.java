/*
 * Exposes the exam list screen's two global navigation actions, delegating each to
 * NavigationMainDirections.
 */
package com.evvebex.qeyas2030.ui.activities.ExamList;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.NavigationMainDirections;

public class ExamListActivityDirections {
  /**
   * The private constructor leaves only the static factories in use.
   */
  private ExamListActivityDirections() {
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalExamListActivity actionGlobalExamListActivity(
          int cat, @NonNull String title) {
    // The title must not be null; the returned action carries both arguments to the exam list
    // screen.
    return NavigationMainDirections.actionGlobalExamListActivity(cat, title);
  }

  @NonNull
  public static NavDirections actionGlobalNotificationFragment() {
    return NavigationMainDirections.actionGlobalNotificationFragment();
  }
}
