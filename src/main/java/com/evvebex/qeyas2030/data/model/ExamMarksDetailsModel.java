/*
 * Gson maps the attempts array into Attempt objects, each holding a percentage, the time spent,
 * the creation time and pass and fail counts. Those counts are boxed Integers, so they are null
 * when the JSON omits them.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of exam/get_attempts: the user's attempts at one exam.
 */
public class ExamMarksDetailsModel {
    @SerializedName("attempts")
    private List<Attempt> attempts;

    /**
     * This is null if the response has no attempts key, and an empty list if the array is empty.
     */
    public List<Attempt> getAttempts() {
        return attempts;
    }

    /**
     * One attempt; time_spent is h:mm:ss.
     */
    public static class Attempt {
        @SerializedName("id")
        private int id;
        @SerializedName("percentage")
        private Integer percentage;
        /**
         * Kept as the raw string, so "0:12:05" means twelve minutes and five seconds, and any
         * arithmetic needs it parsed first.
         */
        @SerializedName("time_spent")
        private String timeSpent;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("num_passed_questions")
        private Integer numPassedQuestions;
        @SerializedName("num_failed_questions")
        private Integer numFailedQuestions;

        public int getId() {
            return id;
        }

        public Integer getPercentage() {
            return percentage;
        }

        public String getTimeSpent() {
            return timeSpent;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getNumPassedQuestions() {
            return numPassedQuestions;
        }

        public Integer getNumFailedQuestions() {
            return numFailedQuestions;
        }
    }
}
