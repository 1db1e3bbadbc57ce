/*
 * Gson fills one page of videos/all into VideoLibraryItem entries; it carries per_page instead of
 * a total, so the number of all videos cannot be read from this model.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of videos/all?page.
 */
public class VideoLibraryModel {
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("per_page")
    private int perPage;
    @SerializedName("data")
    private List<VideoLibraryItem> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPerPage() {
        return perPage;
    }

    public List<VideoLibraryItem> getData() {
        return data;
    }
}
