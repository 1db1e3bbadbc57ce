/*
 * Holds the exam list screen's typed navigation arguments: an int cat and a non-null String title,
 * stored in a raw HashMap. fromBundle checks that both are present and that title is not null,
 * throwing IllegalArgumentException otherwise. toBundle writes back whichever keys exist. Builder
 * starts from an existing instance or from both values, and build copies its map into a new
 * instance. equals, hashCode and toString all use the two values.
 */
package com.evvebex.qeyas2030.ui.activities.ExamList;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExamListActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; cat is stored boxed as an Integer.
   */
  private final HashMap arguments = new HashMap();

  private ExamListActivityArgs() {
  }

  private ExamListActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExamListActivityArgs fromBundle(@NonNull Bundle bundle) {
    ExamListActivityArgs __result = new ExamListActivityArgs();
    // The class loader is set before reading so the bundle can unparcel its values.
    bundle.setClassLoader(ExamListActivityArgs.class.getClassLoader());
    if (bundle.containsKey("cat")) {
      int cat;
      cat = bundle.getInt("cat");
      __result.arguments.put("cat", cat);
    } else {
      throw new IllegalArgumentException("Required argument \"cat\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getCat() {
    // The unboxing cast throws if cat is absent. Every construction path here puts cat, so it is
    // always present.
    return (int) arguments.get("cat");
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards mean a missing argument is simply left out of the bundle rather than
    // written as null.
    if (arguments.containsKey("cat")) {
      int cat = (int) arguments.get("cat");
      __result.putInt("cat", cat);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExamListActivityArgs that = (ExamListActivityArgs) object;
    // Both key presence and value must match. The title compare uses equals, so equal text in
    // different String objects counts as equal.
    if (arguments.containsKey("cat") != that.arguments.containsKey("cat")) {
      return false;
    }
    if (getCat() != that.getCat()) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With cat 5 and title "A": 31*1+5 = 36, then 36*31+65 = 1181.
    result = 31 * result + getCat();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExamListActivityArgs{"
        + "cat=" + getCat()
        + ", title=" + getTitle()
        + "}";
  }

  public static class Builder {
    /**
     * Each Builder has its own map, separate from the instance it was copied from.
     */
    private final HashMap arguments = new HashMap();

    public Builder(ExamListActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int cat, @NonNull String title) {
      this.arguments.put("cat", cat);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ExamListActivityArgs build() {
      // The constructor copies the map with putAll, so setters called after build do not change
      // instances already built.
      ExamListActivityArgs result = new ExamListActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCat(int cat) {
      // cat is an int, so it needs no null check, unlike title.
      this.arguments.put("cat", cat);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    public int getCat() {
      return (int) arguments.get("cat");
    }

    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
