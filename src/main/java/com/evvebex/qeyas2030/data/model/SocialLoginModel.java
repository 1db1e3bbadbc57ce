/*
 * Same status, msg and user shape as LoginModel, but it is not a subclass of it. Its User extends
 * LoginModel.User, so code that takes a LoginModel.User accepts it.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of social_login.
 */
public class SocialLoginModel {
    @SerializedName("status")
    private String status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("user")
    private User user;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public User getUser() {
        return user;
    }

    /**
     * Same fields as LoginModel.User.
     */
    public static class User extends LoginModel.User {
    }
}
