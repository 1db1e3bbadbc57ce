/*
 * Shows the contact screen: a form with name, phone, reason spinner and message, plus tappable
 * phone, email and social links. ButterKnife binds the views in onCreateView. The presenter
 * returned by setPresenter loads the stored contact settings in its constructor and calls back
 * into initContactData to attach the link handlers. On send, CheckinputType validates the form,
 * the spinner choice becomes a reason code, and a new presenter posts the message. That presenter
 * reports back through HideProgressbar and ShowMessage.
 */
package com.evvebex.qeyas2030.ui.fragments.Contactus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.main.MainActivity;
import com.evvebex.qeyas2030.ui.base.BaseFragment;
import com.evvebex.qeyas2030.utils.UserUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public class ContactusFragment extends BaseFragment<ContactusPresenter> implements ContactusContract.ContactusView {


    /**
     * Reason code sent with the message, set only in onViewClicked to "suggest", "complaint" or
     * "other".
     */
    String Type;

    @BindView(R.id.ContactUsFr_CallNumbTv)
    TextView ContactUsFrCallNumbTv;
    @BindView(R.id.ContactUsFr_MailTv)
    TextView ContactUsFrMailTv;
    @BindView(R.id.ContactUsFr_InstaIv)
    ImageView ContactUsFrInstaIv;
    @BindView(R.id.ContactUsFr_TwitterIv)
    ImageView ContactUsFrTwitterIv;
    @BindView(R.id.ContactUsFr_FacebookIv)
    ImageView ContactUsFrFacebookIv;
    @BindView(R.id.ContactUsFr_SocialMediaRoot)
    LinearLayout ContactUsFrSocialMediaRoot;
    @BindView(R.id.ContactUsFr_HeaderMessageTv)
    TextView ContactUsFrHeaderMessageTv;
    @BindView(R.id.ContactusFr_Progressbar)
    ProgressBar ContactusFrProgressbar;
    @BindView(R.id.ContactUsFr_NameEt)
    TextInputEditText ContactUsFrNameEt;
    @BindView(R.id.ContactUsFr_PhoneNumberEt)
    TextInputEditText ContactUsFrPhoneNumberEt;
    @BindView(R.id.ContactUsFr_ConnectionReasonSp)
    Spinner ContactUsFrConnectionReasonSp;
    @BindView(R.id.ContactUsFr_MessageBodyTv)
    TextInputEditText ContactUsFrMessageBodyTv;
    @BindView(R.id.ContactUsFr_SendBtn)
    Button ContactUsFrSendBtn;

    public ContactusFragment() {    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contactus, container, false);
        // Binding must come before intializeConnectionSpinner, because the spinner field stays
        // null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);

        // onViewCreated runs this again and replaces the adapter with an identical list.
        intializeConnectionSpinner();
        getActivity().setTitle(R.string.message_admin);
        return view;
    }

    @Override
    protected ContactusPresenter setPresenter() {
        return new ContactusPresenter(this);
    }

    @Override
    public void ShowMessage(String Message) {
        Toast.makeText(getContext(), Message, Toast.LENGTH_LONG).show();
    }

  @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops items added by the activity or earlier fragments, so only
        // toolbar_menu is shown.
        menu.clear();
        inflater.inflate(R.menu.toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException.
        if (item.getItemId() == R.id.action_menu) {
            ((MainActivity) getActivity()).openSideMenu();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intializeConnectionSpinner();

    }

    /**
     * Builds the reason list, where position 0 is a prompt entry and positions 1 to 3 are the real
     * reasons that onViewClicked maps to codes.
     */
    @Override
    public void intializeConnectionSpinner() {

        ArrayList<String> reasons = new ArrayList<>();
        reasons.add("سبب الاتصال");
        reasons.add("اقتراح");
        reasons.add("شكوي");
        reasons.add("اخري");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_simple_spinner, R.id.item_simple_spinner_tv, reasons);
        // Uses the same row layout for the closed spinner and the drop-down list.
        adapter.setDropDownViewResource(R.layout.item_simple_spinner);
        ContactUsFrConnectionReasonSp.setAdapter(adapter);
    }

    /**
     * Checks in order and stops at the first failure: all three text fields filled, phone long
     * enough, and a real reason chosen.
     */
    @Override
    public boolean CheckinputType() {

        if (!UserUtils.CheckEpmtyFileds(new TextInputEditText[]{ContactUsFrNameEt, ContactUsFrPhoneNumberEt, ContactUsFrMessageBodyTv})) {
            return false;
        } else  {

            // Counts characters, not digits: a 9-character entry is rejected with an inline error
            // and focus, while 10 characters pass.
            if (ContactUsFrPhoneNumberEt.getText().length() < 10) {
                ContactUsFrPhoneNumberEt.setError("من فضلك ادخل الرقم كامل");
                ContactUsFrPhoneNumberEt.requestFocus();
                return false;
            }


            // Position 0 is the prompt entry, so the user has not picked a reason yet.
            if (ContactUsFrConnectionReasonSp.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(), "من فضلك اختر سبب الاتصال", Toast.LENGTH_LONG).show();
                return false;
            }


        }

        return true;
    }


    @Override
    public void HideProgressbar(boolean status) {
        if (status) {
            // GONE also frees the bar's layout space, while VISIBLE restores it.
            ContactusFrProgressbar.setVisibility(View.GONE);
        } else {
            ContactusFrProgressbar.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void SocialApps(String FullUrl, String packageName) {
        Uri uri = Uri.parse(FullUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the intent to packageName throws ActivityNotFoundException when that app is
        // not installed, which triggers the unrestricted retry below.
        intent.setPackage(packageName);
        try {
            startActivity(intent);

        } catch (ActivityNotFoundException e) {

            try {
                // Without a package, any app that can view the URI may take it. If none can, a
                // toast is shown.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FullUrl)));
            } catch (ActivityNotFoundException ui) {

                Toast.makeText(getContext(), "Wrong UrL", Toast.LENGTH_LONG).show();

            }
        }

    }

    /**
     * Sets the visible phone and email, then attaches handlers that capture the five values. A
     * later call replaces every listener with new ones.
     */
    @Override
    public void initContactData(String mobile, String email, String insta, String face, String twitter) {

        ContactUsFrCallNumbTv.setText(mobile);
        ContactUsFrMailTv.setText(email);
        ContactUsFrCallNumbTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);
            }
        });

        ContactUsFrMailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL must be a String array. Here it prefills a single recipient.
                intent.setType("plain/text");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                startActivity(intent);
            }
        });


        ContactUsFrFacebookIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = face;

                // An empty link makes the tap do nothing.
                if (!url.equals("")) {
                    try {

                        if (!url.startsWith("https://") && !url.startsWith("http://")) {
                            url = "http://" + url;
                        }
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);


                    } catch (Exception ex) {

                        Toast.makeText(getContext(), "Wrong UrL", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });


        // Same flow as the Facebook handler, using the twitter value.
        ContactUsFrTwitterIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = twitter;

                if (!url.equals("")) {
                    try {

                        if (!url.startsWith("https://") && !url.startsWith("http://")) {
                            url = "http://" + url;
                        }
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);


                    } catch (Exception ex) {

                        Toast.makeText(getContext(), "Wrong UrL", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });


        // Same flow again, using the insta value.
        ContactUsFrInstaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = insta;

                if (!url.equals("")) {
                    try {

                        if (!url.startsWith("https://") && !url.startsWith("http://")) {
                            url = "http://" + url;
                        }
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);


                    } catch (Exception ex) {

                        Toast.makeText(getContext(), "Wrong UrL", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

    }

    /**
     * Each click builds a new presenter. Its constructor also reloads the contact settings and
     * calls initContactData again before the message is sent.
     */
    @OnClick(R.id.ContactUsFr_SendBtn)
    public void onViewClicked() {
        ContactusPresenter presenter = new ContactusPresenter(this);
         if (CheckinputType()) {
            // For an ArrayAdapter the item id equals the position, so 1 gives "suggest", 2 gives
            // "complaint" and 3 gives "other". Position 0 never gets here because CheckinputType
            // rejects it.
            if (ContactUsFrConnectionReasonSp.getSelectedItemId() == 1) {
                Type = "suggest";
            } else if (ContactUsFrConnectionReasonSp.getSelectedItemPosition() == 2) {
                Type = "complaint";
            } else {
                Type = "other";
            }

            presenter.Contactus(ContactUsFrNameEt.getText().toString(), ContactUsFrPhoneNumberEt.getText().toString(), Type, ContactUsFrMessageBodyTv.getText().toString());

        }
    }
}
