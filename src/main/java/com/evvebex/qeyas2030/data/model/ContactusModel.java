/*
 * Gson fills status and msg from the contact_us JSON by their @SerializedName keys, and callers
 * only read them through the getters.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of contact_us.
 */
public class ContactusModel {
    @SerializedName("status")
    private String status;
    @SerializedName("msg")
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
