/*
 * Gson fills one page of ranked attempts, each with the user's name, percentage and time spent,
 * along with page numbers. The page count comes under the key all_pages, while the news and exam
 * lists use last_page.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of exam/the_best: one page of the best attempts at an exam.
 */
public class TopListModel {
    @SerializedName("all_pages")
    private int allPages;
    @SerializedName("total")
    private int total;
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("data")
    private List<TopListData> data;

    public int getAllPages() {
        return allPages;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<TopListData> getData() {
        return data;
    }

    /**
     * One ranked attempt.
     */
    public static class TopListData {
        @SerializedName("user_name")
        private String userName;
        /**
         * percentage is boxed, so it is null when missing, and time_spent stays an unparsed
         * string.
         */
        @SerializedName("percentage")
        private Integer percentage;
        @SerializedName("time_spent")
        private String timeSpent;

        public String getUserName() {
            return userName;
        }

        public Integer getPercentage() {
            return percentage;
        }

        public String getTimeSpent() {
            return timeSpent;
        }
    }
}
