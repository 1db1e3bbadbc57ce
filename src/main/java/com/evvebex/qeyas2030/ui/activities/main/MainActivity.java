/*
 * Hosts the main navigation screen: a drawer NavigationView tied to the NavController of the main
 * host fragment, plus a custom toolbar title. On creation it may jump straight to the notification
 * or news screen, based on intent extras. It then builds the drawer menu from the presenter's
 * login state. The presenter pushes the user's avatar and name into the drawer header through
 * setNavBar. The sign-in/sign-out item either opens JoinActivity or logs out and restarts this
 * activity so the drawer is rebuilt.
 */
package com.evvebex.qeyas2030.ui.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.JoinActivity.JoinActivity;
import com.evvebex.qeyas2030.ui.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends BaseActivity<MainContract.MainPresenter> implements MainContract.MainView {

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    NavigationView sideNav;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title_tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The NavController comes from the host fragment declared in activity_main, so
        // setContentView must run before this lookup.
        NavController navController = Navigation.findNavController(this, R.id.main_host_fragment);

        // Callers set "notify" to true to open directly on the notification screen; when the extra
        // is absent it defaults to false.
        final boolean isNotify = getIntent().getBooleanExtra("notify", false);

        // Binding the drawer to the controller makes each menu item navigate to the destination
        // with the same id.
        NavigationUI.setupWithNavController(sideNav, navController);
        if (isNotify) {
            navController.navigate(R.id.action_global_notificationFragment);
        }

        setSupportActionBar(toolbar);
        initSideMenu();
        try {
            // A missing "news" extra makes getStringExtra return null, so equals throws and the
            // catch below skips the jump; only the exact value "ok" opens the news screen.
            if (getIntent().getStringExtra("news").equals("ok")) {
                navController.navigate(R.id.action_homeFragment_to_newsFragment);
            }

        } catch (NullPointerException e) {
            // no "news" extra was passed
        }


    }

    @Override
    protected MainContract.MainPresenter setPresenter() {
        return new MainPresenter(this);
    }


    /**
     * Routes Activity titles into the custom toolbar TextView instead of the default title.
     */
    @Override
    public void setTitle(CharSequence title) {
        toolbar_title_tv.setText(title);
    }


    /**
     * Resource-id variant of the same redirect into the toolbar TextView.
     */
    @Override
    public void setTitle(int titleId) {
        toolbar_title_tv.setText(titleId);
    }

    // the side drawer is attached to the right edge
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is already closed does normal
        // back handling run.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void openSideMenu() {
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Called by MainPresenter with values read from preferences. An empty userName means nobody is
     * signed in, so the header shows the welcome text and tapping the name opens JoinActivity.
     * With a real name, the tap does nothing. userId is not used here.
     */
    @Override
    public void setNavBar(String imgUrl, final String userName, int userId) {
        ImageView header_iv = sideNav.getHeaderView(0).findViewById(R.id.nav_header_user_img);
        // Glide loads the avatar asynchronously into the first header view, cropped to a circle.
        Glide.with(this)
                .load(imgUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(header_iv);
        TextView name_tv = sideNav.getHeaderView(0).findViewById(R.id.nav_header_username);
        if (userName.equals("")) {
            name_tv.setText(getString(R.string.welcome_message));
        } else {
            name_tv.setText(userName);
        }
        name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userName.equals("")) {
                    startActivity(new Intent(MainActivity.this, JoinActivity.class));
                }
            }
        });
    }

    @Override
    public void initSideMenu() {
        MenuItem menuItem = sideNav.getMenu().findItem(R.id.nav_sign_out);
        // Depends on mPresenter already existing; its constructor has created the preference
        // helper that isLogin reads.
        if (mPresenter.isLogin()) {
            // Signed-in case: the item is titled "sign out".
            menuItem.setTitle("تسجيل الخروج");
            menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Logout clears the stored preferences and finishAffinity closes this task's
                    // activity stack. A fresh MainActivity is then started, so its drawer is
                    // rebuilt in the signed-out state.
                    mPresenter.logOut();
                    finishAffinity();
                    startActivity(new Intent(MainActivity.this, MainActivity.class));
                    // Returning false does not consume the click, so the menu's own handling may
                    // still run after this listener.
                    return false;
                }
            });
        } else {
            // Signed-out case: the item is titled "sign in" and opens JoinActivity.
            menuItem.setTitle("تسجيل الدخول");
            menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    startActivity(new Intent(MainActivity.this, JoinActivity.class));
                    return false;
                }
            });
            // The profile and notification entries are hidden when nobody is signed in.
            sideNav.getMenu().findItem(R.id.myProfileFragment).setVisible(false);
            sideNav.getMenu().findItem(R.id.notificationFragment).setVisible(false);

        }
    }


}
