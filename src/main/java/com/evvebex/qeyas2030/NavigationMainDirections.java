/*
 * Builds the NavDirections for the main graph's two global actions: a plain one to the
 * notification screen, and one to the exam list that carries a category id and a title. A caller
 * hands the result to a NavController, which reads getActionId and getArguments.
 */
package com.evvebex.qeyas2030;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The global actions of the main navigation graph.
 */
public class NavigationMainDirections {
  /**
   * Private, so no instances are created elsewhere and callers reach the actions only through the
   * static factories.
   */
  private NavigationMainDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_notificationFragment);
  }

  @NonNull
  public static ActionGlobalExamListActivity actionGlobalExamListActivity(int cat,
      @NonNull String title) {
    return new ActionGlobalExamListActivity(cat, title);
  }

  public static class ActionGlobalExamListActivity implements NavDirections {
    private final int cat;
    private final String title;

    private ActionGlobalExamListActivity(int cat, @NonNull String title) {
      // Java does not enforce @NonNull, so a null title is rejected here before it can reach the
      // Bundle.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.cat = cat;
      this.title = title;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // The keys are the ones ExamListActivityArgs.fromBundle reads.
      Bundle __result = new Bundle();
      __result.putInt("cat", cat);
      __result.putString("title", title);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_examListActivity;
    }
  }
}
