/*
 * Gson fills one page of news/all into NewsDataModel items along with the page numbers and total,
 * and the int fields read 0 if the JSON omits them.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of news/all?page.
 */
public class NewsListModel {
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("total")
    private int total;
    @SerializedName("data")
    private List<NewsDataModel> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getTotal() {
        return total;
    }

    public List<NewsDataModel> getData() {
        return data;
    }
}
