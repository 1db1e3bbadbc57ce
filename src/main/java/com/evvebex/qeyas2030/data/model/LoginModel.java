/*
 * Gson maps status, msg and the nested User from these responses. Registermodel and
 * UpdateProfileModel extend this class, and SocialLoginModel.User extends the nested User, so a
 * field added here appears in all of those responses.
 */
package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of login and of the multipart profile/update.
 */
public class LoginModel {
    @SerializedName("status")
    private String status;
    @SerializedName("msg")
    private String msg;
    /**
     * This is null when the JSON has no user key, so read its fields only after a null check.
     */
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
     * The account. city and education_level are ids sent as strings; city is "" until a social
     * account is completed.
     */
    public static class User {
        /**
         * id is a primitive int, so a missing id reads as 0, while the String fields read as null.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("phone")
        private String phone;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("gender")
        private String gender;
        @SerializedName("city")
        private String city;
        @SerializedName("education_level")
        private String educationLevel;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("education_name")
        private String educationName;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGender() {
            return gender;
        }

        public String getCity() {
            return city;
        }

        public String getEducationLevel() {
            return educationLevel;
        }

        public String getCityName() {
            return cityName;
        }

        public String getEducationName() {
            return educationName;
        }
    }
}
