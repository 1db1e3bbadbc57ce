package com.evvebex.qeyas2030.ui.adapters;

import android.content.Context;

import com.evvebex.qeyas2030.data.model.SpinnerModel;

import java.util.ArrayList;

/**
 * Spinner of cities or education levels: the hint at position 0 with item id -1, then the names,
 * each with its model's id as item id, so getSelectedItemId() is the chosen id or -1 for none.
 */
public class CustomSpinnerAdapter extends DefaultSpinnerAdapter {
    private ArrayList<SpinnerModel> items;

    public CustomSpinnerAdapter(ArrayList<SpinnerModel> items, Context context, String hint) {
        super(names(items), context, hint);
        this.items = items;
    }

    private static ArrayList<String> names(ArrayList<SpinnerModel> items) {
        ArrayList<String> names = new ArrayList<>();
        for (SpinnerModel item : items)
            names.add(item.getName());
        return names;
    }

    @Override
    public long getItemId(int position) {
        return position == 0 ? -1 : items.get(position - 1).getId();
    }
}
