/*
 * Gson maps one page of notifications and its page numbers into NotificationsData items, whose
 * title, body and creation time are all strings.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of notifications/get: one page of the user's notifications.
 */
public class NotificationsModel {
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("total")
    private int total;
    /**
     * This is null when the key is missing and an empty list when the array is empty, so callers
     * should check both cases.
     */
    @SerializedName("data")
    private List<NotificationsData> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getTotal() {
        return total;
    }

    public List<NotificationsData> getData() {
        return data;
    }

    /**
     * One notification.
     */
    public static class NotificationsData {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("body")
        private String body;
        /**
         * Kept as the server's raw string, so any formatting for display is done by the reader.
         */
        @SerializedName("created_at")
        private String createdAt;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
