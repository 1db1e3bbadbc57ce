/*
 * Shows the user's notifications in a paging list. The presenter made in setPresenter loads the
 * first page and calls back into initNotifications, progressDialog or noNotifications.
 * initNotifications builds or extends the adapter and installs a scroll listener that asks the
 * presenter for the next page until the last page is reached. The toolbar menu is rebuilt here,
 * and its menu item opens the host activity's side menu.
 */
package com.evvebex.qeyas2030.ui.fragments.Notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.NotificationsModel;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseFragment;
import com.evvebex.qeyas2030.ui.fragments.Notification.adapters.NotificationsAdapter;
import com.evvebex.qeyas2030.utils.OnEndless;

public class NotificationFragment extends BaseFragment<NotificationPresenter> implements NotificationContract
        .NotificationView {

    @BindView(R.id.notifications_rv)
    RecyclerView notificationsRv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_notifications)
    LinearLayout noLayout;

    private NotificationsAdapter adapter;

    public NotificationFragment() {
        // Required empty public constructor
    }


    /**
     * Turning on options-menu callbacks here is what makes onCreateOptionsMenu below run for this
     * fragment, and the title is set each time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);
        getActivity().setTitle(R.string.notifications);
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops items added by the activity or an earlier screen, so only
        // toolbar_menu's items show.
        menu.clear();
        inflater.inflate(R.menu.toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The cast requires the host to be MainActivity; any other host throws
            // ClassCastException here.
            case R.id.action_menu:
                ((MainActivity) getActivity()).openSideMenu();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected NotificationPresenter setPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    public void initNotifications(NotificationsModel notificationsModel) {
        // A one-element array lets the anonymous listener below advance the page it has reached;
        // it starts at the page just delivered.
        int[] currentPage = {notificationsModel.getCurrentPage()};
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        notificationsRv.setLayoutManager(layoutManager);
        // The first delivered page creates the adapter; later pages go to the existing adapter's
        // addItems so the list is not swapped out.
        if (adapter == null) {
            adapter = new NotificationsAdapter(notificationsModel.getData());
            notificationsRv.setAdapter(adapter);
        } else {
            adapter.addItems(notificationsModel.getData());
        }

        // keep a single paging listener so each page is requested only once
        notificationsRv.clearOnScrollListeners();
        notificationsRv.addOnScrollListener(new OnEndless(layoutManager, notificationsModel.getTotal()) {
            @Override
            public void onLoadMore(int current_page) {
                // Example: with page 1 delivered and last page 3, scrolling asks for 2, then 3,
                // then nothing more; each new delivery replaces this listener with one starting
                // from the newly delivered page.
                if (currentPage[0] < notificationsModel.getLastPage()) {
                    currentPage[0] = currentPage[0] + 1;
                    mPresenter.loadNotifications(currentPage[0]);
                }
            }
        });
    }

    @Override
    public void progressDialog(boolean active) {
        if (active) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void noNotifications() {
        // Only makes the empty layout visible; the list and the spinner are left as they are.
        noLayout.setVisibility(View.VISIBLE);
    }
}
