package com.evvebex.qeyas2030.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvebex.qeyas2030.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner rows of plain texts: the hint at position 0, then the items, so item i is at position
 * i + 1. Item ids are the positions.
 */
public class DefaultSpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<String> rows;

    public DefaultSpinnerAdapter(ArrayList<String> items, Context context, String hint) {
        this(context, items);
        rows.add(0, hint);
    }

    /**
     * Shows the texts as given, with no hint row.
     */
    protected DefaultSpinnerAdapter(Context context, List<String> rows) {
        this.context = context;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The drop-down rows use this view too.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_spinner, parent, false));
        view.setText(rows.get(position));
        return view;
    }
}
