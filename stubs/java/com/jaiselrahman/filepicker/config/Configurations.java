// Stand-in for FilePicker's com.jaiselrahman.filepicker.config.Configurations (the library is not served).
package com.jaiselrahman.filepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

/** Picker options, passed to FilePickerActivity under FilePickerActivity.CONFIGS. */
public class Configurations implements Parcelable {
    private final boolean checkPermission;
    private final boolean showImages;
    /**
     * imageCapture and maxSelection are stored and parcelled but never read here, so this stub
     * gives no camera option and no selection cap, which the library builds from these values.
     */
    private final boolean imageCapture;
    private final int maxSelection;

    private Configurations(Builder builder) {
        this.checkPermission = builder.checkPermission;
        this.showImages = builder.showImages;
        this.imageCapture = builder.imageCapture;
        this.maxSelection = builder.maxSelection;
    }

    protected Configurations(Parcel in) {
        checkPermission = in.readByte() != 0;
        showImages = in.readByte() != 0;
        imageCapture = in.readByte() != 0;
        maxSelection = in.readInt();
    }

    /** Whether the picker asks for the storage permission it needs. */
    public boolean isCheckPermission() {
        return checkPermission;
    }

    /** Whether images are listed. */
    public boolean isShowImages() {
        return showImages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (checkPermission ? 1 : 0));
        dest.writeByte((byte) (showImages ? 1 : 0));
        dest.writeByte((byte) (imageCapture ? 1 : 0));
        dest.writeInt(maxSelection);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
        @Override
        public Configurations createFromParcel(Parcel in) {
            return new Configurations(in);
        }

        @Override
        public Configurations[] newArray(int size) {
            return new Configurations[size];
        }
    };

    public static class Builder {
        private boolean checkPermission = false;
        private boolean showImages = true;
        private boolean imageCapture = false;
        private int maxSelection = -1;

        public Builder setCheckPermission(boolean checkPermission) {
            this.checkPermission = checkPermission;
            return this;
        }

        public Builder setShowImages(boolean showImages) {
            this.showImages = showImages;
            return this;
        }

        public Builder enableImageCapture(boolean imageCapture) {
            this.imageCapture = imageCapture;
            return this;
        }

        public Builder setMaxSelection(int maxSelection) {
            this.maxSelection = maxSelection;
            return this;
        }

        public Configurations build() {
            return new Configurations(this);
        }
    }
}
