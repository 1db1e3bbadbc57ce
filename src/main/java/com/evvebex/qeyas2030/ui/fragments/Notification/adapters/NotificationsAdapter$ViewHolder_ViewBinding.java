/*
 * ButterKnife binding for a notification row holder. ButterKnife.bind(this, itemView) in the
 * holder's constructor creates it, so all three text fields are set before onBindViewHolder reads
 * them. The fields are package-private, which lets this class in the same package assign them
 * directly.
 */
package com.evvebex.qeyas2030.ui.fragments.Notification.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

/**
 * Fills the holder's TextView fields from the row view and clears them again on unbind.
 */
public class NotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.ViewHolder target;

  @UiThread
  public NotificationsAdapter$ViewHolder_ViewBinding(NotificationsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if item_notification lacks this id or has a view of another
    // type there.
    target.notificationTitleTv = Utils.findRequiredViewAsType(source, R.id.notification_title_tv, "field 'notificationTitleTv'", TextView.class);
    target.notificationBodyTv = Utils.findRequiredViewAsType(source, R.id.notification_body_tv, "field 'notificationBodyTv'", TextView.class);
    target.notificationDateTv = Utils.findRequiredViewAsType(source, R.id.notification_date_tv, "field 'notificationDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so that a second unbind fails at the check above.
    this.target = null;

    target.notificationTitleTv = null;
    target.notificationBodyTv = null;
    target.notificationDateTv = null;
  }
}
