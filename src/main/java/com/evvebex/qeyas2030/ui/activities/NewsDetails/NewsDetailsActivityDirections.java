/*
 * Gives this screen access to the app's global navigation actions by delegating each one to
 * NavigationMainDirections.
 */
package com.evvebex.qeyas2030.ui.activities.NewsDetails;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.NavigationMainDirections;

public class NewsDetailsActivityDirections {
    private NewsDetailsActivityDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalNotificationFragment() {
        return NavigationMainDirections.actionGlobalNotificationFragment();
    }

    @NonNull
    public static NavigationMainDirections.ActionGlobalExamListActivity actionGlobalExamListActivity(int cat, @NonNull String title) {
        return NavigationMainDirections.actionGlobalExamListActivity(cat, title);
    }
}
