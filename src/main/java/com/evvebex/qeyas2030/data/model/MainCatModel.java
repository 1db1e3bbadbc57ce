package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A category, from index (main categories) or sub_cats/{id}. is_last marks a leaf that holds exams.
 */
public class MainCatModel {
    @SerializedName("id")
    private int id;
    @SerializedName("cat_name")
    private String catName;
    @SerializedName("is_last")
    private boolean isLast;

    public MainCatModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public boolean getIsLast() {
        return isLast;
    }
}
