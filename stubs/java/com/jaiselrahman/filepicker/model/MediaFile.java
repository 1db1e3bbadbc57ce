// Stand-in for FilePicker's com.jaiselrahman.filepicker.model.MediaFile (the library is not served).
package com.jaiselrahman.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked file, returned under FilePickerActivity.MEDIA_FILES. */
public class MediaFile implements Parcelable {
    private final String path;

    public MediaFile(String path) {
        this.path = path;
    }

    protected MediaFile(Parcel in) {
        path = in.readString();
    }

    /** Absolute path of the file. */
    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
