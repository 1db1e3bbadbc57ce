/*
 * Gson fills one question with its section, optional image and paragraph, right answer id and
 * answers, and setUserAnswer records the pick in memory while the exam runs. Because userAnswer is
 * transient, Gson neither reads nor writes it. The class's default constructor runs the field
 * initializer, so every freshly parsed question starts at -1.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A question of exam/get. image and paragraph are "" when there is none.
 */
public class ExamModel {
    @SerializedName("id")
    private int id;
    @SerializedName("question")
    private String question;
    @SerializedName("section")
    private String section;
    /**
     * A boxed Integer, so it is null when absent, while the primitive fields fall back to 0 or
     * false.
     */
    @SerializedName("sections_count")
    private Integer sectionsCount;
    @SerializedName("image")
    private String image;
    @SerializedName("paragraph")
    private String paragraph;
    @SerializedName("p_html")
    private boolean pHtml;
    /**
     * An answer is the right one when its Answer.getId equals this value; for example, answers
     * with ids 11, 12 and 13 and right_answer_id 12 make the second answer correct.
     */
    @SerializedName("right_answer_id")
    private int rightAnswerId;
    @SerializedName("answers")
    private List<Answer> answers;
    // Not in the JSON: the chosen answer id, -1 while the question is unanswered.
    private transient int userAnswer = -1;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getSection() {
        return section;
    }

    public Integer getSectionsCount() {
        return sectionsCount;
    }

    public String getImage() {
        return image;
    }

    public String getParagraph() {
        return paragraph;
    }

    public boolean getpHtml() {
        return pHtml;
    }

    public int getRightAnswerId() {
        return rightAnswerId;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public int getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(int userAnswer) {
        this.userAnswer = userAnswer;
    }

    /**
     * One answer of a question; image is "" when there is none.
     */
    public static class Answer {
        @SerializedName("id")
        private int id;
        @SerializedName("option")
        private String option;
        @SerializedName("image")
        private String image;

        public int getId() {
            return id;
        }

        public String getOption() {
            return option;
        }

        public String getImage() {
            return image;
        }
    }
}
