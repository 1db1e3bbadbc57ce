package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the form profile/update.
 */
public class UpdateProfileModel {
    @SerializedName("status")
    private String status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("user")
    private LoginModel.User user;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public LoginModel.User getUser() {
        return user;
    }
}
