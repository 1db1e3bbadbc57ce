/*
 * Gson fills one video with its title, address, view count, date and thumbnail. Serializable lets
 * the whole object go into a Bundle, which works because its fields are ints, Strings and an
 * Integer.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video of videos/all. Serializable because it is passed as the videoItem argument.
 */
public class VideoLibraryItem implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("video_title")
    private String videoTitle;
    @SerializedName("video_url")
    private String videoUrl;
    /**
     * Boxed, so a missing count is null rather than 0.
     */
    @SerializedName("video_num_watches")
    private Integer videoNumWatches;
    @SerializedName("date")
    private String date;
    @SerializedName("thumbnail")
    private String thumbnail;

    public int getId() {
        return id;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Integer getVideoNumWatches() {
        return videoNumWatches;
    }

    public String getDate() {
        return date;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
