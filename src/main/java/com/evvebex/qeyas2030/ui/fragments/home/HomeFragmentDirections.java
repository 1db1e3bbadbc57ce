/*
 * Builds the navigation action from the home screen to the sub-categories screen. The static
 * factory wraps a category id and name into an action object. That object gives the navigation
 * controller its destination id and a Bundle holding the two values under the keys catId and
 * catName.
 */
package com.evvebex.qeyas2030.ui.fragments.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.R;

/**
 * Navigation actions available from the home screen.
 */
public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeFragmentToSubCatsFragment actionHomeFragmentToSubCatsFragment(int catId,
      @NonNull String catName) {
    return new ActionHomeFragmentToSubCatsFragment(catId, catName);
  }

  public static class ActionHomeFragmentToSubCatsFragment implements NavDirections {
    private final int catId;
    private final String catName;

    private ActionHomeFragmentToSubCatsFragment(int catId, @NonNull String catName) {
      // A null name fails here, when the action is built, so getArguments never puts a null
      // catName into the Bundle.
      if (catName == null) {
        throw new IllegalArgumentException("Argument \"catName\" is marked as non-null but was passed a null value.");
      }
      this.catId = catId;
      this.catName = catName;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putInt("catId", catId);
      __result.putString("catName", catName);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_subCatsFragment;
    }
  }
}
