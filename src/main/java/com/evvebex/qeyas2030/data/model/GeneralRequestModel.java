package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of exam/submit; status is "success" when the attempt was recorded.
 */
public class GeneralRequestModel {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
