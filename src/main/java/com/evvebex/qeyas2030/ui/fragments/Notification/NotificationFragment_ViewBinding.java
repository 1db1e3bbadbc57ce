/*
 * Binds the fragment's three view fields from its inflated layout and clears them again on unbind;
 * the constructor fills them, and unbind may run at most once per binding.
 */
package com.evvebex.qeyas2030.ui.fragments.Notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.notificationsRv = Utils.findRequiredViewAsType(source, R.id.notifications_rv, "field 'notificationsRv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noLayout = Utils.findRequiredViewAsType(source, R.id.no_notifications, "field 'noLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsRv = null;
    target.progressBar = null;
    target.noLayout = null;
  }
}
