/*
 * Backs a notification RecyclerView directly over the list it is given, not over a copy. addItems
 * therefore grows the caller's list as well. Each row shows the title, the body and the creation
 * date exactly as they come from the model, with no formatting.
 */
package com.evvebex.qeyas2030.ui.fragments.Notification.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.NotificationsModel;

import java.util.List;

/**
 * Lists notifications with title, body and date. addItems appends a page and notifies itself.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {
    private List<NotificationsModel.NotificationsData> notifications;

    public NotificationsAdapter(List<NotificationsModel.NotificationsData> notifications) {
        // The list must be modifiable, since addItems appends to this same object.
        this.notifications = notifications;
    }

    public void addItems(List<NotificationsModel.NotificationsData> items) {
        // NotificationFragment does not notify after appending, so this does.
        notifications.addAll(items);
        // Redraws every row, not only the appended range, unlike NewsAdapter.addItems.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter keeps no context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.notificationTitleTv.setText(notifications.get(position).getTitle());
        holder.notificationBodyTv.setText(notifications.get(position).getBody());
        holder.notificationDateTv.setText(notifications.get(position).getCreatedAt());
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.notification_title_tv)
        TextView notificationTitleTv;
        @BindView(R.id.notification_body_tv)
        TextView notificationBodyTv;
        @BindView(R.id.notification_date_tv)
        TextView notificationDateTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the three TextView fields through the generated ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
