package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A slider ad of the index response. Empty strings mean no photo or no link.
 */
public class SliderModel {
    @SerializedName("photos")
    private String photos;
    @SerializedName("url")
    private String url;

    public String getPhotos() {
        return photos;
    }

    public String getUrl() {
        return url;
    }
}
