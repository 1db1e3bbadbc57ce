/*
 * Gson maps one id and name pair for a pick list, and a missing id reads as 0.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Element of get_cities and get_educations.
 */
public class SpinnerModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
