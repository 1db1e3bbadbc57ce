/*
 * Runs the hosted payment for one exam in a WebView and reacts to the outcome the page reports. On
 * create the presenter fetches a payment link for the examId extra. initPayPal loads that link
 * and, after each page finishes, reads the inner HTML of the element with id 'msg'. A failed or
 * successful purchase hides the WebView and shows PaymentResultsDialog, which calls back through
 * PaymentCallback: RestartActivity fetches the link again, SucessPayment opens the instructions
 * dialog and startExamActiviy launches ExamActivity with the same exam extras. A canceled payment
 * closes the screen.
 */
package com.evvebex.qeyas2030.ui.activities.Paypal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.ui.activities.ExamList.ExamListCallback;
import com.evvebex.qeyas2030.ui.activities.ExamList.dialog.InstructionsDialog;
import com.evvebex.qeyas2030.ui.activities.Paypal.dialogs.PaymentResultsDialog;
import com.evvebex.qeyas2030.ui.activities.exam.ExamActivity;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

public class PaypalActivity extends BaseActivity<PaypalContract.PaypalPresenter> implements PaypalContract.PaypalView, PaymentCallback {

    @BindView(R.id.webView)
    WebView webView;
    /**
     * Created on the first reported result and reused after that, so a retry that ends in another
     * result shows the same dialog instance with new data.
     */
    PaymentResultsDialog PaymentResultsDialog;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;



    private PaymentCallback paymentCallback;
    private ExamListCallback examListCallback;

    /**
     * Read once from the launching intent and passed on to the instructions dialog and to
     * ExamActivity.
     */
    private boolean isArabic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paypal);
        setSupportActionBar(toolbar);

        isArabic = getIntent().getBooleanExtra("isArabic",false);

        toolbarTitle.setText("الدفع");

        // examId falls back to 0 when the intent lacks it, and every later read of this extra in
        // the class uses the same default.
        mPresenter.loadPaypalService(getIntent().getIntExtra("examId",0));

    }

    @Override
    @JavascriptInterface
    public void initPayPal(String link) {



        webView.loadUrl(link);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Each call installs a new client, so a retry through RestartActivity replaces the old one
        // with the same handlers.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                // Runs for every resource the page loads. The status result is discarded and the
                // body HTML is only logged, so nothing here changes the flow.
                webView.evaluateJavascript(
                        "(function() { return (document.getElementById('status').innerHTML); })();",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {


                            }
                        });

                webView.evaluateJavascript(
                        "(function(){return window.document.body.outerHTML})();",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("html", value);
                            }
                        });

            }

            @Override
            public void onPageFinished(WebView view, String url) {


                webView.getSettings().setJavaScriptEnabled(true); // enable javascript
                webView.getSettings().setDomStorageEnabled(true);


                // evaluateJavascript returns the script's value as a JSON-encoded string, so html
                // is the quoted inner HTML of 'msg', or the text null when the element is missing.
                // The checks below use contains, so they still match the markers inside the
                // quotes.
                webView.evaluateJavascript(
                        "(function() { return (document.getElementById('msg').innerHTML); })();",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String html) {
                                Log.d("HTML", html);


                                // The three markers are checked one after another, so a message
                                // that holds more than one of them triggers each matching branch
                                // in turn.
                                if (html.contains("invalid_payment_info")) {

                                    if (PaymentResultsDialog == null) {
                                        PaymentResultsDialog = new PaymentResultsDialog();
                                    }
                                    if (getFragmentManager() != null) {

                                        PaymentResultsDialog.SetData("invalid_payment_info");
                                        // Blanking and hiding the page leaves only the dialog in
                                        // view. RestartActivity later shows the WebView again and
                                        // loads a new link.
                                        webView.loadUrl("about:blank");
                                        webView.setVisibility(View.GONE);
                                        // The dialog reports the user's choice back through this
                                        // activity's PaymentCallback methods.
                                        PaymentResultsDialog.SetCallback(PaypalActivity.this);
                                        PaymentResultsDialog.show(getSupportFragmentManager(), "status_failed");


                                    }

                                }



                                if (html.contains("exam_purchased")) {

                                    if (PaymentResultsDialog == null) {
                                        PaymentResultsDialog = new PaymentResultsDialog();
                                    }
                                    if (getFragmentManager() != null) {

                                        PaymentResultsDialog.SetData("exam_purchased");
                                        // hide webview
                                        webView.loadUrl("about:blank");
                                        webView.setVisibility(View.GONE);
                                        PaymentResultsDialog.SetCallback(PaypalActivity.this);
                                        // The failure and success dialogs are shown under
                                        // different tags in the fragment manager.
                                        PaymentResultsDialog.show(getSupportFragmentManager(), "status_success");


                                    }

                                }

                                if (html.contains("payment_canceled")) {

                                    // A canceled payment closes the screen without showing any
                                    // dialog.
                                    finish();

                                }

                            }
                        });


                webView.evaluateJavascript(
                        "(function(){return window.document.body.innerHTML})();",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Log.i("html", value);
                            }
                        });


            }
        });


    }

    @Override
    protected PaypalContract.PaypalPresenter setPresenter() {
        // The presenter reads the user id from preferences when it attaches, so it needs this
        // activity as its Context.
        return new PaypalPresenter(this);
    }

    @Override
    public void onFailure() {
        createToast(R.string.connection_error_try_again, this);
    }


    @Override
    public void RestartActivity() {

        webView.setVisibility(View.VISIBLE);

        // Fetches a new payment link for the same exam, and initPayPal then loads it into the
        // WebView shown again above.
        mPresenter.loadPaypalService(getIntent().getIntExtra("examId",0));

    }

    @Override
    public void SucessPayment() {

        // examTimer defaults to 10, as in startExamActiviy. The instructions extra is null when
        // the intent does not carry it.
        InstructionsDialog instructionsDialog = new InstructionsDialog(
                getIntent().getIntExtra("examId",0),
                getIntent().getIntExtra("examTimer",10),
                examListCallback,
                getIntent().getStringExtra("instructions"),
                this, true,
                isArabic);

        instructionsDialog.show(getSupportFragmentManager(),"papyalresult");

    }

    @Override
    public void CancelPayment() {

        finish();
    }

    @Override
    public void startExamActiviy() {

        // Forwards the exam id, timer and language flag from this screen's intent, so ExamActivity
        // gets the same values with the same defaults.
        startActivity(new Intent(PaypalActivity.this, ExamActivity.class)
                .putExtra("examId",getIntent().getIntExtra("examId",0))
                .putExtra("examTimer",getIntent().getIntExtra("examTimer",10))
                .putExtra("isArabic",isArabic));
    }
}
