package com.evvebex.qeyas2030.data.model;

/**
 * A payment method row of PaymentMethodsActivity: its name and icon resource id. Not a response model.
 */
public class PaymentModel {
    private String text;
    private int imageUrl;

    public PaymentModel(String text, int imageUrl) {
        this.text = text;
        this.imageUrl = imageUrl;
    }

    public String getText() {
        return text;
    }

    public int getImageUrl() {
        return imageUrl;
    }
}
