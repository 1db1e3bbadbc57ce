package com.evvebex.qeyas2030.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of index: the main categories and the slider ads.
 */
public class HomeModel {
    @SerializedName("main_cat_model")
    private List<MainCatModel> mainCatModel;
    @SerializedName("sliders")
    private List<SliderModel> sliders;

    public List<MainCatModel> getMainCatModel() {
        return mainCatModel;
    }

    public List<SliderModel> getSliders() {
        return sliders;
    }
}
