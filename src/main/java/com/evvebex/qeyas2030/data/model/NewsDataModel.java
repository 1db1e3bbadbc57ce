/*
 * Gson fills one news item with its text, photo, date and its like, dislike and view counters.
 * Serializable lets the whole object travel in a Bundle, which works only because every field is
 * an int, a String or an Integer; a field of a non-serializable type would break that passing.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A news item of news/all. Serializable because it is passed as the news_model argument.
 */
public class NewsDataModel implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("photo")
    private String photo;
    @SerializedName("news_date")
    private String newsDate;
    /**
     * The counters are boxed, so they are null when missing, and display code has to allow for
     * that.
     */
    @SerializedName("likes")
    private Integer likes;
    @SerializedName("dislikes")
    private Integer dislikes;
    @SerializedName("num_watches")
    private Integer numWatches;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public Integer getLikes() {
        return likes;
    }

    public Integer getDislikes() {
        return dislikes;
    }

    public Integer getNumWatches() {
        return numWatches;
    }
}
