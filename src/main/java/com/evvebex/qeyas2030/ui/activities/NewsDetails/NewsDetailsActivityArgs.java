/*
 * Typed wrapper for the single required argument of the news details screen, a NewsDataModel
 * stored under "news_model". fromBundle reads and checks it from a Bundle, toBundle writes it
 * back, and Builder creates instances from a model or copies another instance. Values live in a
 * raw HashMap keyed by argument name, and equals and hashCode compare only the model.
 */
package com.evvebex.qeyas2030.ui.activities.NewsDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evvebex.qeyas2030.data.model.NewsDataModel;

import java.io.Serializable;
import java.util.HashMap;

public class NewsDetailsActivityArgs implements NavArgs {
    /**
     * Raw map of argument name to value; here the only key used is "news_model".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only fromBundle uses this; it fills the map itself.
     */
    private NewsDetailsActivityArgs() {
    }

    @SuppressWarnings("unchecked")
    private NewsDetailsActivityArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static NewsDetailsActivityArgs fromBundle(@NonNull Bundle bundle) {
        NewsDetailsActivityArgs __result = new NewsDetailsActivityArgs();
        // Needed so the bundle can rebuild NewsDataModel, an app class, when the value is read.
        bundle.setClassLoader(NewsDetailsActivityArgs.class.getClassLoader());
        if (bundle.containsKey("news_model")) {
            // Checked at run time; an unsupported model type throws UnsupportedOperationException
            // below.
            if (Parcelable.class.isAssignableFrom(NewsDataModel.class) || Serializable.class.isAssignableFrom(NewsDataModel.class)) {
                NewsDataModel newsModel = (NewsDataModel) bundle.get("news_model");
                // Present but null is rejected the same way as a null passed to Builder.
                if (newsModel == null) {
                    throw new IllegalArgumentException("Argument \"news_model\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("news_model", newsModel);
            } else {
                throw new UnsupportedOperationException(NewsDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The argument has no default, so a missing key is an error, not an empty result.
            throw new IllegalArgumentException("Required argument \"news_model\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NewsDataModel getNewsModel() {
        // Returns null only if the map lacks the key, which fromBundle and Builder do not allow.
        return (NewsDataModel) arguments.get("news_model");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("news_model")) {
            NewsDataModel newsModel = (NewsDataModel) arguments.get("news_model");
            // A null model also takes the Parcelable path, so the key is still written.
            if (Parcelable.class.isAssignableFrom(NewsDataModel.class) || newsModel == null) {
                __result.putParcelable("news_model", (Parcelable) Parcelable.class.cast(newsModel));
            } else if (Serializable.class.isAssignableFrom(NewsDataModel.class)) {
                __result.putSerializable("news_model", (Serializable) Serializable.class.cast(newsModel));
            } else {
                throw new UnsupportedOperationException(NewsDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        NewsDetailsActivityArgs that = (NewsDetailsActivityArgs) object;
        // Two instances differ if only one of them has the key at all.
        if (arguments.containsKey("news_model") != that.arguments.containsKey("news_model")) {
            return false;
        }
        // Models are compared with equals, and two null models count as equal.
        if (getNewsModel() != null ? !getNewsModel().equals(that.getNewsModel()) : that.getNewsModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and mixes in the model's hash, or 0 for a null model, matching equals.
        result = 31 * result + (getNewsModel() != null ? getNewsModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewsDetailsActivityArgs{"
                + "newsModel=" + getNewsModel()
                + "}";
    }

    /**
     * Builds an instance either from a model or from an existing instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull NewsDataModel newsModel) {
            if (newsModel == null) {
                throw new IllegalArgumentException("Argument \"news_model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("news_model", newsModel);
        }

        @SuppressWarnings("unchecked")
        public Builder(NewsDetailsActivityArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public NewsDetailsActivityArgs build() {
            NewsDetailsActivityArgs result = new NewsDetailsActivityArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setNewsModel(@NonNull NewsDataModel newsModel) {
            if (newsModel == null) {
                throw new IllegalArgumentException("Argument \"news_model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("news_model", newsModel);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NewsDataModel getNewsModel() {
            return (NewsDataModel) arguments.get("news_model");
        }
    }
}
