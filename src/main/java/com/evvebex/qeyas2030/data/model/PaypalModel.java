package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of paypal/request: the payment page to load in the WebView.
 */
public class PaypalModel {
    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }
}
