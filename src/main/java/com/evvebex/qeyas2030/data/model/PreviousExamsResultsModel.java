package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Element of exams/previous_attempts: one exam the user took, with the best result, the last
 * attempt's time and date, and the number of attempts.
 */
public class PreviousExamsResultsModel {
    @SerializedName("exam_id")
    private int examId;
    @SerializedName("title")
    private String title;
    @SerializedName("lang")
    private String lang;
    @SerializedName("result")
    private String result;
    @SerializedName("time_spent")
    private String timeSpent;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("count")
    private Integer count;

    public int getExamId() {
        return examId;
    }

    public String getTitle() {
        return title;
    }

    public String getLang() {
        return lang;
    }

    public String getResult() {
        return result;
    }

    public String getTimeSpent() {
        return timeSpent;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getCount() {
        return count;
    }
}
