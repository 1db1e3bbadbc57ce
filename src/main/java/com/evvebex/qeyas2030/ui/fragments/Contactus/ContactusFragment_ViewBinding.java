/*
 * Binds the contact fragment's views for ButterKnife. The constructor finds each bound id under
 * source and writes it into the matching fragment field, failing if a view is missing or of the
 * wrong type. It also wires the send button to onViewClicked. unbind reverses this once: it clears
 * every field and the button's listener, so the fragment stops holding views after they are gone.
 */
package com.evvebex.qeyas2030.ui.fragments.Contactus;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;
import com.google.android.material.textfield.TextInputEditText;

public class ContactusFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ContactusFragment target;

  /**
   * Kept so unbind can remove the click listener from the send button.
   */
  private View view7f0a0012;

  @UiThread
  public ContactusFragment_ViewBinding(final ContactusFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent or the
    // view has another type.
    target.ContactUsFrCallNumbTv = Utils.findRequiredViewAsType(source, R.id.ContactUsFr_CallNumbTv, "field 'ContactUsFrCallNumbTv'", TextView.class);
    target.ContactUsFrMailTv = Utils.findRequiredViewAsType(source, R.id.ContactUsFr_MailTv, "field 'ContactUsFrMailTv'", TextView.class);
    target.ContactUsFrInstaIv = Utils.findRequiredViewAsType(source, R.id.ContactUsFr_InstaIv, "field 'ContactUsFrInstaIv'", ImageView.class);
    target.ContactUsFrTwitterIv = Utils.findRequiredViewAsType(source, R.id.ContactUsFr_TwitterIv, "field 'ContactUsFrTwitterIv'", ImageView.class);
    target.ContactUsFrFacebookIv = Utils.findRequiredViewAsType(source, R.id.ContactUsFr_FacebookIv, "field 'ContactUsFrFacebookIv'", ImageView.class);
    target.ContactUsFrSocialMediaRoot = Utils.findRequiredViewAsType(source, R.id.ContactUsFr_SocialMediaRoot, "field 'ContactUsFrSocialMediaRoot'", LinearLayout.class);
    target.ContactUsFrHeaderMessageTv = Utils.findRequiredViewAsType(source, R.id.ContactUsFr_HeaderMessageTv, "field 'ContactUsFrHeaderMessageTv'", TextView.class);
    target.ContactusFrProgressbar = Utils.findRequiredViewAsType(source, R.id.ContactusFr_Progressbar, "field 'ContactusFrProgressbar'", ProgressBar.class);
    target.ContactUsFrNameEt = Utils.findRequiredViewAsType(source, R.id.ContactUsFr_NameEt, "field 'ContactUsFrNameEt'", TextInputEditText.class);
    target.ContactUsFrPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.ContactUsFr_PhoneNumberEt, "field 'ContactUsFrPhoneNumberEt'", TextInputEditText.class);
    target.ContactUsFrConnectionReasonSp = Utils.findRequiredViewAsType(source, R.id.ContactUsFr_ConnectionReasonSp, "field 'ContactUsFrConnectionReasonSp'", Spinner.class);
    target.ContactUsFrMessageBodyTv = Utils.findRequiredViewAsType(source, R.id.ContactUsFr_MessageBodyTv, "field 'ContactUsFrMessageBodyTv'", TextInputEditText.class);
    // The send button is both a field and a click target, so it is looked up once and then cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.ContactUsFr_SendBtn, "field 'ContactUsFrSendBtn' and method 'onViewClicked'");
    target.ContactUsFrSendBtn = Utils.castView(view, R.id.ContactUsFr_SendBtn, "field 'ContactUsFrSendBtn'", Button.class);
    view7f0a0012 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap does not
    // run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactusFragment target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.ContactUsFrCallNumbTv = null;
    target.ContactUsFrMailTv = null;
    target.ContactUsFrInstaIv = null;
    target.ContactUsFrTwitterIv = null;
    target.ContactUsFrFacebookIv = null;
    target.ContactUsFrSocialMediaRoot = null;
    target.ContactUsFrHeaderMessageTv = null;
    target.ContactusFrProgressbar = null;
    target.ContactUsFrNameEt = null;
    target.ContactUsFrPhoneNumberEt = null;
    target.ContactUsFrConnectionReasonSp = null;
    target.ContactUsFrMessageBodyTv = null;
    target.ContactUsFrSendBtn = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view7f0a0012.setOnClickListener(null);
    view7f0a0012 = null;
  }
}
