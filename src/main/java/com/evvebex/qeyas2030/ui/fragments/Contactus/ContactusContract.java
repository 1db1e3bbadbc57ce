/*
 * Declares the two sides of the contact screen: a view that validates the form, shows progress and
 * messages, fills in contact links and opens social apps, and a presenter that loads the stored
 * contact settings and sends the message. The presenter calls back into the view with results.
 */
package com.evvebex.qeyas2030.ui.fragments.Contactus;

import android.content.Context;

import com.evvebex.qeyas2030.ui.base.BasePresenter;
import com.evvebex.qeyas2030.ui.base.BaseView;

public interface ContactusContract {


    /**
     * Screen-side operations the presenter drives.
     */
    interface ContactusView extends BaseView {


        /**
         * Returns true only when the form passes every check and may be sent.
         */
        boolean CheckinputType();

        /**
         * Inverted flag: true hides the progress bar, false shows it.
         */
        void HideProgressbar(boolean status);

        void ShowMessage(String Message);


        /**
         * Opens FullUrl in the app whose package is packageName, falling back to any handler.
         */
        void SocialApps(String FullUrl, String packageName);

        /**
         * Takes plain strings that the implementation captures in its click handlers.
         */
        void initContactData(String phone, String email, String insta, String face, String twitter);

        void intializeConnectionSpinner();

        /**
         * The presenter uses this context to open the database and read string resources.
         */
        Context getContext();
    }


    interface ContactusPresenter extends BasePresenter<ContactusView> {

        /**
         * reasons carries the reason code, not the spinner label.
         */
        void Contactus(String Name, String phone, String reasons, String Message);

        /**
         * Fills the view with contact data, from the local cache or from the network when the
         * cache is empty.
         */
        void loadContactUsData();

    }
}
