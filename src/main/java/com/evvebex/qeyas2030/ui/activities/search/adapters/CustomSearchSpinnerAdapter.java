package com.evvebex.qeyas2030.ui.activities.search.adapters;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.MainCatModel;
import com.evvebex.qeyas2030.ui.adapters.DefaultSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner of category names, one row per model at the same position (the prompt row, if any, is
 * the caller's first model); item ids are the category ids.
 */
public class CustomSearchSpinnerAdapter extends DefaultSpinnerAdapter {
    private List<MainCatModel> cats;

    public CustomSearchSpinnerAdapter(List<MainCatModel> cats, Context context) {
        super(context, names(cats));
        this.cats = cats;
    }

    private static List<String> names(List<MainCatModel> cats) {
        List<String> names = new ArrayList<>();
        for (MainCatModel cat : cats)
            names.add(cat.getCatName());
        return names;
    }

    @Override
    public long getItemId(int position) {
        return cats.get(position).getId();
    }
}
