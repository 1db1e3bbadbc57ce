package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of register.
 */
public class Registermodel {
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
