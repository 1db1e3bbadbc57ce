/*
 * Builds navigation actions out of the video library screen. One local action goes to the video
 * details screen and carries a single required video item. Two global actions are delegated to
 * NavigationMainDirections. The local action keeps its argument in a map and turns it into a
 * Bundle in getArguments for the navigation controller. It bases equality, hash and string form on
 * that item and on the action id.
 */
package com.evvebex.qeyas2030.ui.fragments.VideoLibrary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evvebex.qeyas2030.NavigationMainDirections;
import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.VideoLibraryItem;

import java.io.Serializable;
import java.util.HashMap;

public class VideoLibraryFragmentDirections {
  private VideoLibraryFragmentDirections() {
  }

  @NonNull
  public static ActionVideoLibraryToVideoDetailsActivity actionVideoLibraryToVideoDetailsActivity(
      @NonNull VideoLibraryItem videoItem) {
    return new ActionVideoLibraryToVideoDetailsActivity(videoItem);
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

  public static class ActionVideoLibraryToVideoDetailsActivity implements NavDirections {
    /**
     * Raw map from argument name to value. The only key ever stored is "videoItem", and both the
     * constructor and the setter reject null before storing it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVideoLibraryToVideoDetailsActivity(@NonNull VideoLibraryItem videoItem) {
      if (videoItem == null) {
        throw new IllegalArgumentException("Argument \"videoItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoItem", videoItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVideoLibraryToVideoDetailsActivity setVideoItem(@NonNull VideoLibraryItem videoItem) {
      if (videoItem == null) {
        throw new IllegalArgumentException("Argument \"videoItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoItem", videoItem);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle is built fresh from the map on every call, so later setter calls are reflected.
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoItem")) {
        VideoLibraryItem videoItem = (VideoLibraryItem) arguments.get("videoItem");
        // Chooses the Bundle entry type by what VideoLibraryItem implements, checking Parcelable
        // first and then Serializable. If it implements neither, asking for the arguments throws
        // instead of dropping the item.
        if (Parcelable.class.isAssignableFrom(VideoLibraryItem.class) || videoItem == null) {
          __result.putParcelable("videoItem", (Parcelable) Parcelable.class.cast(videoItem));
        } else if (Serializable.class.isAssignableFrom(VideoLibraryItem.class)) {
          __result.putSerializable("videoItem", (Serializable) Serializable.class.cast(videoItem));
        } else {
          throw new UnsupportedOperationException(VideoLibraryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoLibraryItem getVideoItem() {
      return (VideoLibraryItem) arguments.get("videoItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVideoLibraryToVideoDetailsActivity that = (ActionVideoLibraryToVideoDetailsActivity) object;
      if (arguments.containsKey("videoItem") != that.arguments.containsKey("videoItem")) {
        return false;
      }
      // Compares the items in a null-aware way, then the action id, which is a constant for this
      // class.
      if (getVideoItem() != null ? !getVideoItem().equals(that.getVideoItem()) : that.getVideoItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the item's hash (0 when null) and the action id with the usual 31 multiplier,
      // over the same values that equals compares.
      result = 31 * result + (getVideoItem() != null ? getVideoItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVideoLibraryToVideoDetailsActivity(actionId=" + getActionId() + "){"
          + "videoItem=" + getVideoItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant resource id that the navigation graph maps to the video details destination.
      return R.id.action_videoLibrary_to_videoDetailsActivity;
    }
  }
}
