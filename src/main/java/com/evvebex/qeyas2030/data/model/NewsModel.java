package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Element of news/header: one of the latest news titles.
 */
public class NewsModel {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
