/*
 * Gson fills one page of exams together with the numbers that describe the page; a caller compares
 * currentPage with lastPage to decide whether to ask for more, and reads each exam through the
 * nested ExamListData getters.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of exams/{cat}/{user} and search: one page of exams.
 */
public class ExamListModel {
    @SerializedName("total")
    private int total;
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("data")
    private List<ExamListData> data;

    public int getTotal() {
        return total;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public List<ExamListData> getData() {
        return data;
    }

    /**
     * One exam. exam_type is "free" or "paid", exam_duration is in minutes and lang is "ar" or "en".
     */
    public static class ExamListData {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        /**
         * A boxed Integer, so it stays null when the key is absent or null, unlike the int fields
         * that default to 0; check it before unboxing.
         */
        @SerializedName("questions")
        private Integer questions;
        @SerializedName("exam_type")
        private String examType;
        /**
         * A missing or null key leaves false, so an exam without the flag reads as not purchased.
         */
        @SerializedName("is_purchased")
        private boolean isPurchased;
        /**
         * Duration and price are kept as strings, just as the JSON sends them, and turning them
         * into numbers is left to the caller.
         */
        @SerializedName("exam_duration")
        private String examDuration;
        @SerializedName("exam_price")
        private String examPrice;
        @SerializedName("lang")
        private String lang;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Integer getQuestions() {
            return questions;
        }

        public String getExamType() {
            return examType;
        }

        public boolean getIsPurchased() {
            return isPurchased;
        }

        public String getExamDuration() {
            return examDuration;
        }

        public String getExamPrice() {
            return examPrice;
        }

        public String getLang() {
            return lang;
        }
    }
}
