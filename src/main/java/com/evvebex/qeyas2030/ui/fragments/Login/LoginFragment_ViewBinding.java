/*
 * Connects LoginFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it and assigns it to the matching fragment field. Each clickable view gets a
 * DebouncingOnClickListener that forwards to onViewClicked, and is also kept in a private field so
 * unbind can detach that listener later. unbind nulls the fragment's view fields and removes those
 * listeners, and it may run only once per binding.
 */
package com.evvebex.qeyas2030.ui.fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvebex.qeyas2030.R;
import com.google.android.material.textfield.TextInputEditText;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private LoginFragment target;

    /**
     * This field and the six after it each hold one clickable view, kept only so unbind can remove
     * its listener.
     */
    private View view7f0a0048;

    private View view7f0a0042;

    private View view7f0a004b;

    private View view7f0a0049;

    private View view7f0a0043;

    private View view7f0a004a;

    private View view7f0a0194;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        // Views that have both a field and a click handler are found once, cast to the field's
        // type with castView, and remembered for unbind.
        view = Utils.findRequiredView(source, R.id.LoginFragment_FacebookBtn, "field 'Loginfb' and method 'onViewClicked'");
        target.Loginfb = Utils.castView(view, R.id.LoginFragment_FacebookBtn, "field 'Loginfb'", Button.class);
        view7f0a0042 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // dispatched, so a rapid double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views used only as fields are found and cast in a single call and get no listener.
        target.LoginFragmentLoginHeaderTxt = Utils.findRequiredViewAsType(source, R.id.LoginFragment_LoginHeaderTxt, "field 'LoginFragmentLoginHeaderTxt'", TextView.class);
        target.LoginFragmentPhoneEt = Utils.findRequiredViewAsType(source, R.id.LoginFragment_PhoneEt, "field 'LoginFragmentPhoneEt'", TextInputEditText.class);
        target.LoginFragmentPasswordEt = Utils.findRequiredViewAsType(source, R.id.LoginFragment_PasswordEt, "field 'LoginFragmentPasswordEt'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.LoginFragment_LoginBtn, "field 'LoginFragmentLoginBtn' and method 'onViewClicked'");
        target.LoginFragmentLoginBtn = Utils.castView(view, R.id.LoginFragment_LoginBtn, "field 'LoginFragmentLoginBtn'", Button.class);
        view7f0a0043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.LoginFragment_TwitterBtn, "field 'LoginFragmentTwitterBtn' and method 'onViewClicked'");
        target.LoginFragmentTwitterBtn = Utils.castView(view, R.id.LoginFragment_TwitterBtn, "field 'LoginFragmentTwitterBtn'", Button.class);
        view7f0a004a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.LoginFragment_SnapchatBtn, "field 'LoginFragmentSnapchatBtn' and method 'onViewClicked'");
        target.LoginFragmentSnapchatBtn = Utils.castView(view, R.id.LoginFragment_SnapchatBtn, "field 'LoginFragmentSnapchatBtn'", Button.class);
        view7f0a0049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.LoginFragmentCardView = Utils.findRequiredViewAsType(source, R.id.LoginFragment_CardView, "field 'LoginFragmentCardView'", CardView.class);
        view = Utils.findRequiredView(source, R.id.LoginFragment_SignupTxt, "field 'LoginFragmentSignupTxt' and method 'onViewClicked'");
        target.LoginFragmentSignupTxt = Utils.castView(view, R.id.LoginFragment_SignupTxt, "field 'LoginFragmentSignupTxt'", TextView.class);
        view7f0a0048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.LoginFragmentProgressBar = Utils.findRequiredViewAsType(source, R.id.LoginFragment_ProgressBar, "field 'LoginFragmentProgressBar'", ProgressBar.class);
        // The skip and no-account views have a click handler but no fragment field, so they are
        // kept here only so unbind can detach them.
        view = Utils.findRequiredView(source, R.id.LoginFragment_skip, "method 'onViewClicked'");
        view7f0a004b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginFragment_noacctv, "method 'onViewClicked'");
        view7f0a0194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        // A second call throws, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind fail the check above.
        this.target = null;

        // Nulling every bound field drops the fragment's references to views from the discarded
        // layout.
        target.Loginfb = null;
        target.LoginFragmentLoginHeaderTxt = null;
        target.LoginFragmentPhoneEt = null;
        target.LoginFragmentPasswordEt = null;
        target.LoginFragmentLoginBtn = null;
        target.LoginFragmentTwitterBtn = null;
        target.LoginFragmentSnapchatBtn = null;
        target.LoginFragmentCardView = null;
        target.LoginFragmentSignupTxt = null;
        target.LoginFragmentProgressBar = null;

        // Each listener is removed before its field is cleared, covering all seven views given
        // listeners in the constructor.
        view7f0a0042.setOnClickListener(null);
        view7f0a0042 = null;
        view7f0a0043.setOnClickListener(null);
        view7f0a0043 = null;
        view7f0a004a.setOnClickListener(null);
        view7f0a004a = null;
        view7f0a0049.setOnClickListener(null);
        view7f0a0049 = null;
        view7f0a0048.setOnClickListener(null);
        view7f0a0048 = null;
        view7f0a004b.setOnClickListener(null);
        view7f0a004b = null;
        view7f0a0194.setOnClickListener(null);
        view7f0a0194 = null;
    }
}
