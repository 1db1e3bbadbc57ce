/*
 * Inflates one item_top_list row per entry and fills it with the entry's rank, user name,
 * percentage and time spent. The adapter stores the caller's list by reference, so appending
 * through addItems also changes that list.
 */
package com.evvebex.qeyas2030.ui.activities.TopList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.TopListModel;

import java.util.List;

/**
 * Lists the leaderboard with each row's rank. addItems does not notify, so the caller must.
 */
public class TopListAdapter extends RecyclerView.Adapter<TopListAdapter.ViewHolder> {
    private Context context;
    private List<TopListModel.TopListData> topList;

    public TopListAdapter(Context context, List<TopListModel.TopListData> topList) {
        this.context = context;
        this.topList = topList;
    }

    public void addItems(List<TopListModel.TopListData> items) {
        // The list given to the constructor must support addAll; an unmodifiable list throws
        // UnsupportedOperationException here.
        topList.addAll(items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Pages arrive in rank order, so the rank is the position in the list.
        holder.topRankTv.setText(String.valueOf(position + 1));
        // The same position picks the entry, so rank and data stay in step; for example, after a
        // second page of 10 is appended to a first page of 10, position 10 shows rank 11 and the
        // eleventh entry.
        holder.topUserNameTv.setText(topList.get(position).getUserName());
        // A percentage of 85 is shown as the label followed by 85%.
        holder.topPercentageTv.setText(" النتيجة " + topList.get(position).getPercentage() + "%");
        holder.topTimeTv.setText("الوقت المنقضي: " + topList.get(position).getTimeSpent());
    }

    @Override
    public int getItemCount() {
        return topList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_rank_tv)
        TextView topRankTv;
        @BindView(R.id.top_user_name_tv)
        TextView topUserNameTv;
        @BindView(R.id.top_percentage_tv)
        TextView topPercentageTv;
        @BindView(R.id.top_time_tv)
        TextView topTimeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills the four fields once per inflated row, and recycled
            // holders keep them.
            ButterKnife.bind(this, itemView);
        }
    }
}
