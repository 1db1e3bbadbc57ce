/*
 * Gson maps one archived question with its answer list, which reuses ExamModel.Answer, the right
 * answer id and the user's pick, so comparing getUserAnswer with getRightAnswerId shows whether
 * the choice was right.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A question of exam/attempt/archive with the answer the user gave in that attempt.
 */
public class ExamArchiveModel {
    @SerializedName("id")
    private int id;
    @SerializedName("question")
    private String question;
    @SerializedName("image")
    private String image;
    @SerializedName("paragraph")
    private String paragraph;
    @SerializedName("answers")
    private List<ExamModel.Answer> answers;
    /**
     * These are primitive ints, so when a key is absent Gson leaves the default 0 rather than
     * null.
     */
    @SerializedName("right_answer_id")
    private int rightAnswerId;
    @SerializedName("user_answer")
    private int userAnswer;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getImage() {
        return image;
    }

    public String getParagraph() {
        return paragraph;
    }

    public List<ExamModel.Answer> getAnswers() {
        return answers;
    }

    public int getRightAnswerId() {
        return rightAnswerId;
    }

    public int getUserAnswer() {
        return userAnswer;
    }
}
