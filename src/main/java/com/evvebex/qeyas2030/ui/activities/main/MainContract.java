/*
 * Defines the contract between the main screen and its presenter. The view exposes drawer and
 * header updates; the presenter exposes login state, logout and loading of stored user data.
 */
package com.evvebex.qeyas2030.ui.activities.main;

import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

public interface MainContract {
    interface MainView extends BaseView {
        void openSideMenu();

        void setNavBar(String imgUrl,String userName,int userId);

        void initSideMenu();
    }

    interface MainPresenter extends BasePresenter<MainView> {
        void logOut();

        boolean isLogin();

        void getUserData();
    }
}
