/*
 * Gson maps only the status string of the vote reply, and any other keys in the JSON are ignored.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of news/vote.
 */
public class NewsVoteModel {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
